/*
 * Adapts an RxJava Single of a Retrofit response to a ResponseCallback, sending success to
 * onSuccess and errors to onFailure.
 */
package app.health.report

import io.reactivex.observers.DisposableSingleObserver
import retrofit2.Response

class ApiResponseObserver(private val callback: ResponseCallback): DisposableSingleObserver<Response<*>>(){
    override fun onSuccess(response: Response<*>) {
        callback.onSuccess(response)
    }

    override fun onError(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
