/*
 * Passes a Single's Retrofit response with a String body to a ResponseCallback; success and error
 * each map to one callback method.
 */
package app.health.report

import io.reactivex.observers.DisposableSingleObserver
import retrofit2.Response

class StringResponseObserver(private val callback: ResponseCallback): DisposableSingleObserver<Response<String>>(){
    override fun onSuccess(stringResponse: Response<String>) {
        callback.onSuccess(stringResponse)
    }

    override fun onError(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
