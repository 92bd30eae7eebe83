/*
 * Implements LoginService by handing each request model directly to LoginApi and returning its
 * Single unchanged, with no mapping or error handling added.
 */
package login.service.impl

import com.google.gson.JsonObject
import com.welriza.orderflow.login.data.datasource.remote.LoginApi
import com.welriza.orderflow.login.data.model.request.LoginReqModel
import io.reactivex.Single
import login.service.api.LoginService
import retrofit2.Response

class LoginServiceImpl( var loginApi: LoginApi):LoginService {

    override fun getLogin(model: LoginReqModel): Single<Response<JsonObject>> {
        return loginApi.getLogin(model)
    }

}
