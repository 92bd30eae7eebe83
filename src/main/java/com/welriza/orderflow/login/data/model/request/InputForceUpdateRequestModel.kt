package com.welriza.orderflow.login.data.model.request

/**
 * Body of the app version check.
 */
data class InputForceUpdateRequestModel(var deviceType: String? = null, var appVersion: String? = null)
