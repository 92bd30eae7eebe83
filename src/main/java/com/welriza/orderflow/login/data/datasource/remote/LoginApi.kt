/*
 * Retrofit declaration of the login POST; it sends LoginReqModel as the body and returns the whole
 * Response with its untyped JSON.
 */
package com.welriza.orderflow.login.data.datasource.remote

import com.google.gson.JsonObject
import com.welriza.orderflow.login.data.model.request.LoginReqModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("api/ns/customer/v1/login")
    fun getLogin(@Body model: LoginReqModel): Single<Response<JsonObject>>
}
