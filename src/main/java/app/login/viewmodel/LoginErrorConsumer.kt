/*
 * Turns any failure of the login request into an ERROR state on loginState; the throwable itself
 * is dropped.
 */
package app.login.viewmodel

import app.model.state.EventType
import app.model.state.StatusData
import io.reactivex.functions.Consumer

class LoginErrorConsumer(private val viewModel: LoginViewModel) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        val resultAuth = StatusData(EventType.ERROR, null, null, null)
        viewModel.loginState.setValue(resultAuth)
    }
}
