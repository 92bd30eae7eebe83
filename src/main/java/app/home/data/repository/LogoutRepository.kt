/*
 * Builds the headers for the logout call and passes them to HomeApi. The bearer credentials come
 * from a LoginResponseModel stored as JSON under "Model" in the "Feedback" preferences.
 */
package app.home.data.repository

import android.content.Context
import app.home.network.LogoutService
import app.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.home.data.datasource.remote.HomeApi
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import io.reactivex.Single
import retrofit2.Response

class LogoutRepository(var api: HomeApi?) : LogoutService  {
    override fun logout(): Single<Response<JsonObject>>? {
        val header = HashMap<String,String>()
        val res = OrderflowApplication.context
        val preferences = res.getSharedPreferences("Feedback", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = preferences?.getString("Model", "")
        val loginResponse =
                if (json!!.isEmpty()) null else gson.fromJson(json, LoginResponseModel::class.java)
        // With tokenType "Bearer" and accessToken "abc", the header value is "Bearer abc".
        header["Authorization"] ="${loginResponse?.tokenType} ${loginResponse?.accessToken}"
        header["DEVICE_ID"] = AppUtils.getDeviceId(OrderflowApplication().appInstance)
        header["Content-Type"] = "application/json;charset=UTF-8"
        header["Accept-Language"] = "EN"
        header["accept"] = "application/json"
        // Returns null when no HomeApi was supplied.
        return api?.logout(header)
    }
}
