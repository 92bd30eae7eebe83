/*
 * Handles progress dialog callbacks for the home screen. refresh reopens the logout dialog. logout
 * clears the login flag and the saved model in the "Feedback" preferences, closes the unlock
 * dialog and reports result 1 to the host activity. Cancel and dismiss do nothing.
 */
package app.home.handlers

import android.content.Context
import app.feedback.storage.FeedbackPrefs
import com.welriza.orderflow.utils.dialogs.ProgressDialog
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment

class HomeLogoutListener(private val fragment: HomeFragment) : ProgressDialog.ProgressDialogCallback {

    override fun onCancel() {
    }

    override fun refresh() {
        HomeFragment.showLogoutDialog(fragment)
    }

    override fun logout() {
        // Same clearing as the FORCE_LOGOUT state, but "AUTH_TOKEN" is not removed here.
        val editor =
            OrderflowApplication().appInstance.getSharedPreferences("Feedback", Context.MODE_PRIVATE).edit()
        FeedbackPrefs.sharedPreferencesEditor = editor
        editor.putBoolean("IS_LOGGED_IN", false)
        // Each apply saves the edits pending so far, so the flag write and the model removal are
        // saved in two steps on the same editor.
        FeedbackPrefs.sharedPreferencesEditor.apply()
        FeedbackPrefs.sharedPreferencesEditor.remove("Model")
        FeedbackPrefs.sharedPreferencesEditor.apply()
        fragment.unlockDialog?.setLoading(false)
        fragment.unlockDialog?.let {
            it.dismiss()
        }
        fragment.activityCallback?.onResult(1, null)
    }

    override fun onDismiss() {
    }
}
