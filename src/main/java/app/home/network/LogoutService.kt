package app.home.network

import com.google.gson.JsonObject
import e.a.u
import retrofit2.Response

interface LogoutService {
    /**
     * Nullable because implementations may have no API to call.
     */
    fun logout(): u<Response<JsonObject>>?
}
