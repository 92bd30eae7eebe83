/*
 * Declares Retrofit endpoints on paths relative to the base URL. Each is a POST returning a Single
 * of the raw Response around a Gson JsonObject, so callers see the HTTP status and parse the body
 * themselves. versionCheck takes each header as its own parameter, and Retrofit omits any header
 * whose value is null. The other two endpoints take a whole header map.
 */
package com.welriza.orderflow.component

import com.google.gson.JsonObject
import com.welriza.orderflow.home.data.model.request.DeviceHealthReq
import com.welriza.orderflow.home.data.model.request.RefreshTokenModel
import com.welriza.orderflow.login.data.model.request.InputForceUpdateRequestModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface Api {

    @POST("api/sm/customer/v1/appVersion")
    fun versionCheck(
        @Header("Content-Type") contentType: String?,
        @Header("DEVICE_ID") deviceId: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("DEVICE_TYPE") deviceType: String?,
        @Header("APP_VERSION") appVersion: String?,
        @Body inputUserRequest: InputForceUpdateRequestModel?
    ): Single<Response<JsonObject>>

    @POST("api/ns/customer/v1/refreshToken")
    fun getRefreshToken(
        @HeaderMap header: Map<String, String>?,
        @Body refreshTokenModel: RefreshTokenModel?
    ): Single<Response<JsonObject>>

    @POST("api/ads/ordering/v1/DeviceHealth")
    fun sendDeviceHealth(
        @HeaderMap header: Map<String, String>?,
        @Body deviceHealthReq: DeviceHealthReq?
    ): Single<Response<JsonObject>>
}
