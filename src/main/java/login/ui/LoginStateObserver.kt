/*
 * Drives the login screen from the view model's loginState stream of StatusData. LOADING shows the
 * progress indicator, and every other named outcome hides it again through
 * LoginFragment.setLoading. On SUCCESS it marks the user as logged in and stores the
 * LoginResponseModel as JSON in the "Feedback" preferences. It also folds the response into the
 * FeedbackPrefs model and passes it to the activity's ResultListener. FAIL, AUTH_FAIL and
 * DEFAULT_ERROR show a snackbar, and the data each carries is produced by LoginResponseMapper.
 */
package login.ui

import android.content.Context
import androidx.lifecycle.Observer
import app.feedback.storage.FeedbackPrefs
import app.model.state.EventType
import app.model.state.StatusData
import app.utils.ViewUtils
import com.google.gson.Gson
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import com.rp.th.store.prod.R
import android.os.Bundle

class LoginStateObserver(val fragment: LoginFragment) : Observer<StatusData> {



    override fun onChanged(statusData: StatusData) {
        when (statusData.status) {
            EventType.LOADING -> {
                LoginFragment.setLoading(fragment, false)
            }
            EventType.SUCCESS -> {
                val preferences = OrderflowApplication().appInstance
                    .getSharedPreferences("Feedback", Context.MODE_PRIVATE)
                FeedbackPrefs.sharedPreferencesEditor = preferences.edit()
                // IS_LOGGED_IN is written and applied before the response itself is stored.
                FeedbackPrefs.sharedPreferencesEditor.putBoolean("IS_LOGGED_IN", true)
                FeedbackPrefs.sharedPreferencesEditor.apply()
                LoginFragment.setLoading(fragment, true)
                // LoginResponseMapper always pairs SUCCESS with the parsed LoginResponseModel, so
                // this cast matches what the mapper produces.
                val loginResponse = statusData.data as LoginResponseModel
                val sharedPref =
                    fragment.requireActivity().getSharedPreferences("Feedback", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                // Stored under the key Model in the same "Feedback" file as IS_LOGGED_IN.
                editor.putString("Model", Gson().toJson(loginResponse))
                editor.apply()
                // If getModel returns null, no response is set on it, and Gson writes the text
                // null under PREF_OBJECT.
                var feedback = FeedbackPrefs.getModel()
                feedback?.loginResponseModel = loginResponse
                // preferences!! throws if FeedbackPrefs.preferences has not been set.
                FeedbackPrefs.sharedPreferencesEditor = FeedbackPrefs.preferences!!.edit()
                val json = Gson().toJson(feedback)
                FeedbackPrefs.sharedPreferencesEditor.putString("PREF_OBJECT", json)
                FeedbackPrefs.sharedPreferencesEditor.apply()
                val bundle = Bundle()
                bundle.putParcelable("AUTH_DATA", loginResponse)
                // Reports result code 1 with the response under AUTH_DATA to the activity. If
                // callback is null, nothing is reported.
                fragment.callback?.onResult(1, bundle)
            }
            EventType.FAIL -> {

                // A FAIL event carries the error message text from AppUtils as its data.
                val message:String = statusData.data as String

                ViewUtils.showSnackbar(
                    fragment.fragmentLoginBinding.rootLayout,
                   message
                )
                LoginFragment.setLoading(fragment, true)

            }
            // DEFAULT only restores the idle state, with no message.
            EventType.DEFAULT -> {

                LoginFragment.setLoading(fragment, true)
            }
            // On this stream AUTH_FAIL shows the generic default_error text.
            EventType.AUTH_FAIL -> {
                LoginFragment.setLoading(fragment, true)

                ViewUtils.showSnackbar(
                    fragment.fragmentLoginBinding.rootLayout, fragment.requireActivity().resources.getString(
                        R.string.default_error)
                )
            }
            EventType.DEFAULT_ERROR -> {
                LoginFragment.setLoading(fragment, true)

                ViewUtils.showSnackbar(
                    fragment.fragmentLoginBinding.rootLayout, fragment.requireActivity().resources.getString(
                        R.string.default_error)
                )
            }
            // A StatusData with a null status is ignored.
            null -> run { }
            else -> {}
        }
    }

}
