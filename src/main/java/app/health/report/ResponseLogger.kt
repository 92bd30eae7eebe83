/*
 * Logs the outcome of the health report call at error level, tagged with DeviceHealthService's
 * simple class name, whatever the status.
 */
package app.health.report

import android.util.Log
import com.welriza.orderflow.component.DeviceHealthService
import retrofit2.Response

class ResponseLogger : ResponseCallback {
    override fun onSuccess(response: Response<*>) {
        // Codes 200, 400 and 401 each log their number. The else branch logs the same form, so
        // every code, for example 404, appears only as digits.
        when (response.code()) {
            200 -> {
                Log.e(DeviceHealthService::class.java.simpleName,"200")
            }
            400 -> {
                Log.e(DeviceHealthService::class.java.simpleName,"400")
            }
            401 -> {
                Log.e(DeviceHealthService::class.java.simpleName,"401")
            }
            else -> {
                Log.e(DeviceHealthService::class.java.simpleName, response.code().toString())
            }
        }
    }

    /**
     * Logs the cause, or the throwable itself when it has none.
     */
    override fun onFailure(throwable: Throwable) {
        Log.e(
            DeviceHealthService::class.java.simpleName,
            (throwable.cause ?: throwable).toString()
        )
    }
}
