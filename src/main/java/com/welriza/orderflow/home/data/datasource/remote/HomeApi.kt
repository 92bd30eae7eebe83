/*
 * Retrofit declaration of the logout POST; it returns the whole Response so callers can check the
 * status code.
 */
package com.welriza.orderflow.home.data.datasource.remote

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface HomeApi {

    @POST("api/ns/customer/v1/logout")
    fun logout(@HeaderMap header: Map<String, String>?): Single<Response<JsonObject>>
}
