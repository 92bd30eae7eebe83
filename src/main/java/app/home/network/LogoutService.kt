/*
 * Contract for a logout call returning an Rx Single of the raw JSON response, or null.
 */
package app.home.network

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response

interface LogoutService {
    fun logout(): Single<Response<JsonObject>>?
}
