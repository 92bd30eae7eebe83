/*
 * Declares the login call, which returns a Single holding the raw HTTP response with a JSON body.
 */
package login.service.api

import com.google.gson.JsonObject
import com.welriza.orderflow.login.data.model.request.LoginReqModel
import io.reactivex.Single
import retrofit2.Response

interface LoginService {

    fun getLogin(model: LoginReqModel):Single<Response<JsonObject>>
}
