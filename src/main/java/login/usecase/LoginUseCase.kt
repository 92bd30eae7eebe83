/*
 * Wraps the login service call and maps each raw response through LoginResponseMapper into
 * StatusData. With no service it returns null instead of a Single, so callers must check for null.
 */
package login.usecase

import app.feedback.model.BaseUseCase
import app.model.state.StatusData
import com.google.gson.Gson
import com.welriza.orderflow.login.data.model.request.LoginReqModel
import io.reactivex.Single
import login.service.api.LoginService

class LoginUseCase(var loginService: LoginService?, var gson: Gson?) :
    BaseUseCase() {

    fun getLogin(model: LoginReqModel): Single<StatusData>? =
        loginService?.getLogin(model)?.map(LoginResponseMapper(this))
}
