/*
 * Turns any failure of the logout request into an ERROR state with no message, ignoring the error
 * itself.
 */
package app.home.viewmodel

import app.model.state.EventType
import app.model.state.StatusData
import io.reactivex.functions.Consumer

class ErrorConsumer<T>(private val handler: HomeViewModel.ViewModelSubscriptions) : Consumer<T> {
    override fun accept(t: T) {
        handler.viewModel.state.setValue(StatusData(EventType.ERROR, null, null, null))
    }
}
