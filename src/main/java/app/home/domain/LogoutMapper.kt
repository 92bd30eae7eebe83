/*
 * Maps the raw logout response to a StatusData event; only a 200 body is parsed, using the use
 * case's Gson.
 */
package app.home.domain

import app.model.state.EventType
import app.model.state.StatusData
import app.utils.AppUtils
import com.google.gson.JsonObject
import com.welriza.orderflow.home.data.model.response.LogoutRes
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * Translates a logout HTTP response into StatusData; 200, 400 and 401 have their own status, and
 * -1 or any other code is a default error.
 */
class LogoutMapper<T : Any, R>(private val useCase: LogoutUseCase) : Function<T, R> {
    override fun apply(t: T): R {

        // Unchecked cast: the stream feeding this mapper must emit Response<JsonObject>, or a
        // ClassCastException is thrown.
        val response = t as Response<JsonObject>
        var statusData: StatusData? = null
        when (response.code()) {
            -1 -> statusData = StatusData(EventType.DEFAULT_ERROR,"String response default",null,null)
            200 -> {
                // The JsonObject body is converted to LogoutRes, so useCase.gson must be non-null
                // whenever a 200 arrives.
                val logoutRes: LogoutRes = useCase.gson!!.fromJson<LogoutRes>(response.body(), LogoutRes::class.java)
                statusData = StatusData(EventType.SUCCESS,logoutRes,null,null)
            }
            401 -> statusData = StatusData(EventType.AUTH_FAIL,null,null,null)
            // The failure message is taken from the error response by
            // AppUtils.errorMessageHandler.
            400-> statusData = StatusData(EventType.FAIL,AppUtils.errorMessageHandler(response),null,null)
            else -> statusData = StatusData(EventType.DEFAULT_ERROR,"String response default",null,null)
        }
        // Unchecked cast; callers must choose R as StatusData.
        return statusData as R
    }
}
