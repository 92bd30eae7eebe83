/*
 * Works in two stages that share the disposables container. fetchData subscribes
 * ViewModelSubscriptions to the connectivity check. Its accept either posts NO_INTERNET to
 * connectionState or starts the logout call, maps the response through LogoutMapper, and routes
 * the result to state through the loading, result and error consumers. Both stages observe on the
 * main thread, so the setValue calls on LiveData are legal. onCleared disposes everything, which
 * cancels any stage still running.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.domain.LogoutMapper
import app.home.domain.LogoutUseCase
import app.model.state.ConnectivityChecker
import app.model.state.EventType
import app.model.state.MessageNotifyStatus
import app.model.state.StatusData
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

/**
 * Runs logout: checks connectivity off the main thread, then calls the logout API when online.
 * Does nothing if logoutUseCase is null.
 */
class HomeViewModel @Inject constructor(var logoutUseCase: LogoutUseCase?) : ViewModel() {

    /**
     * state carries logout progress and results; connectionState only carries the offline notice.
     */
    var state = MutableLiveData<StatusData>()
    @JvmField
    var connectionState = MutableLiveData<MessageNotifyStatus>()
    val disposables: CompositeDisposable? = CompositeDisposable()

    public override fun onCleared() {
        // A disposed CompositeDisposable disposes anything added later right away, so a fetchData
        // call after clearing has no effect.
        if (disposables != null && !disposables.isDisposed) disposables.dispose()
    }

    fun fetchData() {
        val disposable = logoutUseCase?.let {
            Single.fromCallable(ConnectivityChecker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelSubscriptions())
        }
        // Only added when a use case existed and a subscription was made.
        disposable?.let { disposables!!.add(it) }
    }

    // Receives the connectivity check result and starts the logout request when online
    inner class ViewModelSubscriptions : Consumer<Boolean> {
        val viewModel: HomeViewModel
            get() = this@HomeViewModel

        override fun accept(hasInternet: Boolean) {
            if (hasInternet) {
                // If useCase.api is null, no request is made and no state is posted.
                logoutUseCase?.let { useCase ->

                    val logout = useCase.api?.logout()?.map(LogoutMapper<Response<JsonObject>, StatusData>(useCase))
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.doOnSubscribe(ShowLoadingConsumer(this))

                    if (logout != null) {
                        val disposable =
                            logout.subscribe(
                                HomeResultConsumer(this),
                                ErrorConsumer(this)
                            )
                        disposables!!.add(disposable)
                    }
                }
            } else {
                connectionState.setValue(MessageNotifyStatus(EventType.NO_INTERNET, ""))
            }
        }
    }
}
