/*
 * Reacts to logout status updates by driving the unlock dialog and alerts. LOADING shows the
 * dialog's spinner. SUCCESS and FORCE_LOGOUT clear the login flag, the saved model and the token
 * from the "Feedback" preferences, then close the dialog and notify the activity. Every error
 * state stops the spinner and shows an alert; AUTH_FAIL and FAIL also close the dialog. Other
 * states are ignored.
 */
package app.home.handlers

import android.content.Context
import androidx.lifecycle.Observer
import app.feedback.storage.FeedbackPrefs
import app.model.state.EventType
import app.model.state.StatusData
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.rp.th.store.prod.R

class LogoutStateObserver<T>(private val fragment: HomeFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast assumes every observed value is a StatusData; any other type throws
        // ClassCastException.
        with(t as StatusData) {
            when (status) {
                EventType.LOADING -> {
                    fragment.unlockDialog?.setLoading(true)
                }

                EventType.SUCCESS, EventType.FORCE_LOGOUT -> {
                    val editor =
                        OrderflowApplication().appInstance.getSharedPreferences("Feedback", Context.MODE_PRIVATE).edit()
                    FeedbackPrefs.sharedPreferencesEditor = editor
                    editor.putBoolean("IS_LOGGED_IN", false)
                    FeedbackPrefs.sharedPreferencesEditor.apply()
                    FeedbackPrefs.sharedPreferencesEditor.remove("Model")
                    FeedbackPrefs.sharedPreferencesEditor.apply()
                    // Unlike the logout in HomeLogoutListener, the auth token is removed as well.
                    FeedbackPrefs.sharedPreferencesEditor.remove("AUTH_TOKEN")
                    FeedbackPrefs.sharedPreferencesEditor.apply()
                    fragment.unlockDialog?.setLoading(false)
                    fragment.unlockDialog?.let {
                        it.dismiss()
                    }
                    // Result code 1 tells the host activity that logout finished. FORCE_LOGOUT takes the
                    // same path as SUCCESS.
                    fragment.activityCallback?.onResult(1, null)
                }

                EventType.ERROR -> {
                    fragment.unlockDialog?.setLoading(false)
                    // ERROR keeps the unlock dialog open. When the state comes from ErrorConsumer,
                    // data is null, so showAlert receives null.
                    HomeFragment.showAlert(fragment, data as String?)
                }

                EventType.AUTH_FAIL -> {
                    fragment.unlockDialog?.setLoading(false)
                    fragment.unlockDialog?.let {
                        it.dismiss()
                    }
                    // activity!! throws if the fragment is detached when this state arrives.
                    HomeFragment.showAlert(fragment, fragment.activity!!.resources.getString(R.string.default_error))
                }

                // DEFAULT_ERROR shows the generic message but, unlike AUTH_FAIL and FAIL, leaves
                // the dialog open.
                EventType.DEFAULT_ERROR -> {
                    fragment.unlockDialog?.setLoading(false)
                    HomeFragment.showAlert(fragment, fragment.activity!!.resources.getString(R.string.default_error))
                }

                EventType.FAIL -> {
                    fragment.unlockDialog?.setLoading(false)
                    fragment.unlockDialog?.let {
                        it.dismiss()
                    }
                    HomeFragment.showAlert(fragment, fragment.activity!!.resources.getString(R.string.default_error))
                }

                else -> {

                }
            }
        }
    }
}
