/*
 * Posts LOADING to the view model's state as soon as the logout request is subscribed, before any
 * response arrives.
 */
package app.home.viewmodel

import app.model.state.EventType
import app.model.state.StatusData
import io.reactivex.functions.Consumer

class ShowLoadingConsumer<T>(private val handler: HomeViewModel.ViewModelSubscriptions) : Consumer<T> {
    override fun accept(t: T) {
        handler.viewModel.state.setValue(StatusData(EventType.LOADING, null, null, null))
    }
}
