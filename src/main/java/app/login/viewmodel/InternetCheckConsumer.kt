/*
 * Acts on the Boolean answer of the connectivity check. With a connection, it builds a login
 * request from the view model's username and password, the device id and a stored device token. It
 * then subscribes to the use case's login Single on an IO thread. LoadingStateConsumer,
 * LoginResultConsumer and LoginErrorConsumer report loading, result and failure through
 * loginState. Without a connection, it posts NO_INTERNET to messageEvent, a channel kept apart
 * from loginState.
 */
package app.login.viewmodel

import android.content.Context
import app.databinding.util.AES
import app.model.state.EventType
import app.model.state.MessageNotifyStatus
import app.model.state.StatusData
import app.utils.AppUtils
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.login.data.model.request.LoginReqModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class InternetCheckConsumer(private val viewModel: LoginViewModel) : Consumer<Boolean> {
    @Throws(Exception::class)
    override fun accept(hasInternet: Boolean) {
        if (hasInternet) {
            // Both credentials pass through AES.encrypt before they go into the request. The
            // device token is read from the "Feedback" preferences and is an empty string when
            // none has been stored.
            val loginModel = LoginReqModel(
                AES.encrypt(viewModel.username.value),
                AES.encrypt(viewModel.password.value),
                AppUtils.getDeviceId(OrderflowApplication().appInstance),
                OrderflowApplication().appInstance
                    .getSharedPreferences("Feedback", Context.MODE_PRIVATE)
                    ?.getString("DEVICE_TOKEN", "")
            )
            // Null when there is no use case, in which case no request is made.
            val login: Single<StatusData>? =
                viewModel.loginUseCase?.getLogin(loginModel)

            if (viewModel.loginUseCase != null)
                // doOnSubscribe posts LOADING before the request starts. The subscription is added
                // to the view model's disposables, so clearing the view model cancels it.
                login
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnSubscribe(
                        LoadingStateConsumer(viewModel)
                    )
                    ?.subscribe(
                        LoginResultConsumer(viewModel),
                        LoginErrorConsumer(viewModel)
                    )?.let { viewModel.disposables?.add(it) }
        } else {
            val notifyStatus =
                MessageNotifyStatus(EventType.NO_INTERNET, "")
            viewModel.messageEvent.setValue(notifyStatus)
        }
    }
}
