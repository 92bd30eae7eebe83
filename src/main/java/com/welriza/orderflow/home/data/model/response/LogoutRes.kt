package com.welriza.orderflow.home.data.model.response

/**
 * Body of a successful logout.
 */
data class LogoutRes(var message: String? = null)
