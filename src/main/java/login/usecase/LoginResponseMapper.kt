/*
 * Turns the raw Retrofit response of the login call into a StatusData event for
 * LoginStateObserver. LoginUseCase applies it through Single.map, so it runs once per response on
 * the thread that delivers that response.
 */
package login.usecase

import app.model.state.EventType
import app.model.state.StatusData
import app.utils.AppUtils
import com.google.gson.JsonObject
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import io.reactivex.functions.Function
import retrofit2.Response

class LoginResponseMapper(val useCase: LoginUseCase):
    Function<Response<JsonObject>, StatusData> {

    /**
     * Maps the HTTP status code to a StatusData event: 200 success, 400 fail with message, 401
     * auth fail, -1 and any other code default error.
     */
    override fun apply(response: Response<JsonObject>): StatusData? {

        var statusData: StatusData? = null
        when (response.code()) {
            200 -> {
                // The JSON body is parsed with the use case's Gson. gson!! throws if the use case
                // was built without one.
                val loginResponse = useCase.gson!!.fromJson(
                    response.body(),
                    LoginResponseModel::class.java
                )
                statusData = StatusData(EventType.SUCCESS, loginResponse)
            }
            400 ->

                statusData =
                    StatusData(
                        EventType.FAIL,
                        AppUtils.errorMessageHandler(response)
                    )
            401 -> {
                statusData =
                    StatusData(EventType.AUTH_FAIL)

            }
            -1 -> {
                statusData = StatusData(EventType.DEFAULT_ERROR, "String response default")
            }
            else -> statusData = StatusData(EventType.DEFAULT_ERROR, "String response default")
        }
        // Every branch assigns statusData, so a non-null value always reaches Single.map, which
        // rejects null.
        return statusData
    }


}
