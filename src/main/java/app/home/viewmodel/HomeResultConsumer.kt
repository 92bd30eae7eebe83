package app.home.viewmodel

import com.welriza.orderflow.core.application.OrderflowApplication
import app.model.state.EventType
import app.model.state.StatusData
import app.ui.loader.TokenRefresher
import io.reactivex.functions.Consumer

/**
 * Forwards the mapped logout result to the state. AUTH_FAIL starts a token refresh instead, and
 * its callback then posts SUCCESS or fetches again.
 */
class HomeResultConsumer<T>(private val handler: HomeViewModel.ViewModelSubscriptions) : Consumer<T> {
    override fun accept(t: T) {
        val statusData = t as StatusData?
        val viewModel = handler.viewModel
        when (statusData?.status) {
            EventType.SUCCESS -> viewModel.state.setValue(statusData)
            EventType.ERROR -> viewModel.state.setValue(statusData)
            EventType.AUTH_FAIL -> TokenRefresher(OrderflowApplication.context, viewModel.disposables, HomeSuccessCallback(viewModel))
            else -> viewModel.state.setValue(statusData)
        }
    }
}
