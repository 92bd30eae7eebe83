package com.welriza.orderflow.home.data.model.request

/**
 * Body of the token refresh: the refresh token issued at login.
 */
data class RefreshTokenModel(var refreshToken: String?)
