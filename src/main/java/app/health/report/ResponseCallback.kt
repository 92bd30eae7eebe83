/*
 * Receives the outcome of a Retrofit call, either its response or a throwable.
 */
package app.health.report

import retrofit2.Response

interface ResponseCallback {
    fun onSuccess(response: Response<*>)
    fun onFailure(throwable: Throwable)

}
