package login.usecase

import app.feedback.model.BaseUseCase
import com.google.gson.Gson
import login.service.api.LoginService

/**
 * Holds the login service and the Gson instance used by LoginResponseMapper to parse a 200 body.
 */
class LoginUseCase(var loginService: LoginService?, var gson: Gson?) :
    BaseUseCase()
