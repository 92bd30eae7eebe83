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

        var messageNotifyStatus: StatusData? = null
        when (response.code()) {
            200 -> {
                // The JSON body is parsed only on 200; on other codes the body is never read here.
                val mJson = useCase.gson!!.fromJson(
                    response.body(),
                    LoginResponseModel::class.java
                )
                messageNotifyStatus = StatusData(EventType.SUCCESS, mJson)
            }
            400 ->

                messageNotifyStatus =
                    StatusData(
                        EventType.FAIL,
                        AppUtils.errorMessageHandler(response)
                    )
            401 -> {
                messageNotifyStatus =
                    StatusData(EventType.AUTH_FAIL)

            }
            -1 -> {
                messageNotifyStatus = StatusData(EventType.DEFAULT_ERROR, "String response default")
            }
            else -> messageNotifyStatus = StatusData(EventType.DEFAULT_ERROR, "String response default")
        }
        return messageNotifyStatus
    }


}
