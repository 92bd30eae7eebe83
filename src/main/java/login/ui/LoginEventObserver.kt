/*
 * Handles one-off UI events posted to the view model's messageEvent stream. Depending on the event
 * it shows a snackbar, hides the keyboard, opens the device-info copy dialog, toggles password
 * masking or starts login validation. Every branch reaches views through fragmentLoginBinding and
 * resources or drawables through activity!!. Events must therefore arrive while the fragment is
 * attached and its view exists, and LoginFragment ties this observer to viewLifecycleOwner for
 * that reason. For GO_CLICK it builds a Single from LoginEmitter using the current username and
 * password, then subscribes FieldValidateObserver to it.
 */
package login.ui

import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import app.login.viewmodel.FieldValidateObserver
import app.model.state.EventType
import app.model.state.FieldValidateStatus
import app.model.state.MessageNotifyStatus
import app.utils.ViewUtils
import com.rp.th.store.prod.R
import io.reactivex.Single
import login.usecase.LoginEmitter

class LoginEventObserver(val fragment: LoginFragment) : Observer<MessageNotifyStatus> {
    override fun onChanged(messageNotifyStatus: MessageNotifyStatus) {
        when (messageNotifyStatus.status) {

            EventType.NO_INTERNET -> {

                ViewUtils.showSnackbar(
                    fragment.fragmentLoginBinding.rootLayout, fragment.activity!!.resources.getString(
                        R.string.no_internet_conn)
                )
            }
            // On this stream AUTH_FAIL shows the valid_otp text, while LoginStateObserver shows
            // default_error for the same event type on loginState.
            EventType.AUTH_FAIL -> {
                ViewUtils.showSnackbar(
                    fragment.fragmentLoginBinding.rootLayout, fragment.activity!!.resources.getString(
                       R.string.valid_otp)
                )
            }
            EventType.ERROR -> {
                ViewUtils.showSnackbar(
                    fragment.fragmentLoginBinding.rootLayout, fragment.activity!!.resources.getString(
                        R.string.default_error))
            }
            EventType.HIDE_KEYBOARD -> {
                // Passing the password field lets hideKeyboard work from that view's window,
                // whereas the eye toggle below passes null.
                ViewUtils.hideKeyboard(fragment.activity, fragment.fragmentLoginBinding.editTextPassword)
            }
            EventType.DEVICE_ID_CLICK -> {
                LoginFragment.showCopyDialog(fragment)
            }
            EventType.EYE_CLICK -> {
                // passwordVisible records the current state, so each EYE_CLICK event flips it and
                // swaps the toggle icon to match.
                if(fragment.passwordVisible) {
                    // A PasswordTransformationMethod masks the text, and the null set in the other
                    // branch shows it as plain text.
                    fragment.fragmentLoginBinding.editTextPassword?.transformationMethod = PasswordTransformationMethod()
                    fragment.fragmentLoginBinding.ivClearPWD?.setImageDrawable(fragment.activity!!.getDrawable(R.drawable.ic_action_hide))
                    ViewUtils.hideKeyboard(fragment.activity , null)
                    fragment.passwordVisible = false
                }else {
                    fragment.fragmentLoginBinding.editTextPassword?.transformationMethod = null
                   fragment.fragmentLoginBinding.ivClearPWD?.setImageDrawable(fragment.activity!!.getDrawable(R.drawable.ic_action_show))
                    ViewUtils.hideKeyboard(fragment.activity , null)
                    fragment.passwordVisible = true
                }
            }
            EventType.GO_CLICK->{
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    // Posts HIDE_KEYBOARD on the same messageEvent stream this observer listens
                    // to, so the keyboard is closed through the branch above.
                    viewModel.messageEvent.setValue(MessageNotifyStatus(EventType.HIDE_KEYBOARD, ""))
                    val useCase = viewModel.loginUseCase
                    if (useCase != null) {
                        // With no scheduler applied, Single.create runs LoginEmitter's check on
                        // this thread during subscribe below. For example, username "a" with an
                        // empty password emits an invalid status with EventType.ERROR.
                        val observable: Single<FieldValidateStatus> =
                            Single.create(
                                LoginEmitter(
                                    useCase, viewModel.username.value,
                                    viewModel.password.value
                                )
                            )
                        val fieldValidateObserver = FieldValidateObserver(viewModel)
                        observable.subscribe(fieldValidateObserver)
                        // disposables!! throws if the view model has no disposable collection.
                        viewModel.disposables!!.add(fieldValidateObserver)
                    }
                }

            }
            else -> {}
        }
    }
}
