/*
 * Holds the login screen's state. Consumers read username and password from it, loginState tracks
 * a request's progress, and messageEvent carries one-off messages. Every observer and consumer
 * adds its subscription to the shared CompositeDisposable.
 */
package app.login.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.state.MessageNotifyStatus
import app.model.state.StatusData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import login.usecase.LoginUseCase

/**
 * The use case is nullable; when it is null, login stops silently after validation.
 */
class LoginViewModel @Inject constructor(var loginUseCase: LoginUseCase?) : ViewModel() {
    val loginState = MutableLiveData<StatusData>()
    @JvmField
    val messageEvent = MutableLiveData<MessageNotifyStatus>()
    @JvmField
    val password = MediatorLiveData<String>()
    @JvmField
    val username = MediatorLiveData<String>()
    var disposables: CompositeDisposable? = null

    init {
        disposables = CompositeDisposable()
    }

    public override fun onCleared() {
        // After dispose, the composite disposes anything added to it later at once, so a
        // subscription added after clearing is cancelled right away.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
        }
        super.onCleared()
    }

}
