/*
 * Runs when the login request is subscribed, before the network call, and sets loginState to
 * LOADING with its other three fields null.
 */
package app.login.viewmodel

import app.model.state.EventType
import app.model.state.StatusData
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingStateConsumer(private val viewModel: LoginViewModel) : Consumer<Disposable> {
    @Throws(Exception::class)
    override fun accept(disposable: Disposable) {
        val loading = StatusData(EventType.LOADING, null, null, null)
        viewModel.loginState.setValue(loading)
    }
}
