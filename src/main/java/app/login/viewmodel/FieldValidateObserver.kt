/*
 * Decides the next step of login from a field validation result. A valid result starts a
 * connectivity check on an IO thread, and its Boolean answer goes to InternetCheckConsumer on the
 * main thread. An invalid result or an error is posted to the view model's messageEvent instead.
 * The check's subscription joins the view model's disposables, so clearing the view model ends it.
 */
package app.login.viewmodel

import app.model.state.ConnectivityChecker
import app.model.state.EventType
import app.model.state.FieldValidateStatus
import app.model.state.MessageNotifyStatus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class FieldValidateObserver(private val viewModel: LoginViewModel) : DisposableSingleObserver<FieldValidateStatus>() {
    override fun onSuccess(fieldValidateStatus: FieldValidateStatus) {

        if (fieldValidateStatus.isValid) {
            var disposable: Disposable? = null
            if (viewModel.loginUseCase != null)
                // The check runs only when a use case exists, because without one
                // InternetCheckConsumer has no request to make. The answer comes back on the main
                // thread since the consumer calls setValue on LiveData.
                disposable = Single.fromCallable(ConnectivityChecker).subscribeOn(Schedulers.io())?.observeOn(
                    AndroidSchedulers.mainThread()
                )?.subscribe(
                    InternetCheckConsumer(viewModel)
                )

            if (disposable != null) {
                viewModel.disposables?.add(disposable)
            }

        }else{
            val notifyStatus =
                MessageNotifyStatus(fieldValidateStatus.status, fieldValidateStatus.msg)
            viewModel.messageEvent.setValue(notifyStatus)
        }
    }

    override fun onError(e: Throwable) {

        // A failed validation gives DEFAULT_MSG with empty text; the throwable's message is not
        // passed on.
        val notifyStatus = MessageNotifyStatus(EventType.DEFAULT_MSG, "")
        viewModel.messageEvent.setValue(notifyStatus)

    }

}
