/*
 * Serializable holder of session data: the login flag, country details, coordinates kept as
 * strings, the auth token and the login response. Every field defaults to false or null.
 */
package com.welriza.orderflow.core.database

import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import java.io.Serializable

data class PrefModel(
    var isLogin:Boolean = false,
    var userCountry:String? = null,
    var countryNameCode:String? = null,
    var countryPhoneCode:String? = null,
    var currentLatitude:String? = null,
    var currentLongitude:String? = null,
    var authToken:String? = null,
    var loginResponseModel:LoginResponseModel? = null,
): Serializable
