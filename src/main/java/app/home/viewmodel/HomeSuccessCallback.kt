package app.home.viewmodel

import app.feedback.model.PageListener
import app.model.state.EventType
import app.model.state.StatusData

class HomeSuccessCallback(private val viewModel: HomeViewModel) : PageListener {
    override fun onSuccess() {
        // A successful token refresh is reported as SUCCESS with an empty message.
        viewModel.state.setValue(StatusData(EventType.SUCCESS, "", null, null))
    }

    override fun onFailure() {
        // A failed token refresh starts the connectivity check and logout again.
        viewModel.fetchData()
    }
}
