package com.welriza.orderflow.login.data.model.request

/**
 * Login request body; userName and password arrive already AES-encrypted.
 */
data class LoginReqModel(
    var userName: String?,
    var password: String?,
    var deviceId: String?,
    var deviceToken: String?
)
