/*
 * Holds the logout service and the Gson that LogoutMapper uses to parse bodies.
 */
package app.home.domain

import app.feedback.model.BaseUseCase
import app.home.network.LogoutService
import com.google.gson.Gson

class LogoutUseCase(var api: LogoutService?, var gson: Gson?) : BaseUseCase() {

}
