/*
 * Forwards a Single's Retrofit response unchanged to callback.onSuccess and any error to
 * callback.onFailure, with no filtering.
 */
package app.health.report

import io.reactivex.observers.DisposableSingleObserver
import retrofit2.Response

class ResponseObserver(private val callback: ResponseCallback): DisposableSingleObserver<Response<*>>(){
    override fun onSuccess(stringResponse: Response<*>) {
       callback.onSuccess(stringResponse)
    }

    override fun onError(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
