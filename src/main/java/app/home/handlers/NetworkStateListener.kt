/*
 * Reacts to connectivity changes for the HomeFragment. Going offline shows an indefinite custom
 * snackbar, kept in the shared AppUtils.snackbar. Going online reloads the page and dismisses that
 * same snackbar. In both cases the logout and refresh buttons are enabled only while online.
 */
package app.home.handlers

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.feedback.model.ToggleListener
import app.ui.widget.SnackbarPreDrawListener
import app.utils.AppUtils
import com.google.android.material.snackbar.Snackbar
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.rp.th.store.prod.R

class NetworkStateListener(private val fragment: HomeFragment) : ToggleListener {
    override fun onToggle(isOnline: Boolean) {
        if (!isOnline) {
            val view: View = fragment.fragmentHomeBinding.constraintLayout
            val text =
                OrderflowApplication().appInstance.resources.getString(R.string.no_internet_conn)
            // Any failure while building the snackbar is swallowed; the buttons below are still
            // disabled.
            try {
                // Stored in AppUtils rather than locally so the online branch of a later call can
                // dismiss it; LENGTH_INDEFINITE keeps it visible until then.
                AppUtils.snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
                val layout = AppUtils.snackbar!!.view as Snackbar.SnackbarLayout
                val inflater =
                    view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val customView: View = inflater.inflate(R.layout.custom_snackbar, null)
                // The default background is made transparent so that only the inflated custom
                // layout shows.
                AppUtils.snackbar!!.view.setBackgroundColor(Color.TRANSPARENT)
                val textView = customView.findViewById<TextView>(R.id.textMsg)
                textView.text = text
                // Index 0 puts the custom view before the snackbar's own children.
                layout.addView(customView, 0)
                AppUtils.snackbar!!.show()
                layout.viewTreeObserver.addOnPreDrawListener(
                    SnackbarPreDrawListener(
                        layout
                    )
                )
            } catch (e: Exception) {
            }
        } else {
            // The page is reloaded on every online toggle, even if no snackbar was shown.
            HomeFragment.reloadPage(fragment)
            if (AppUtils.snackbar != null) {
                AppUtils.snackbar!!.dismiss()
            }
        }
        fragment.fragmentHomeBinding.logoutBtn.isEnabled = isOnline
        fragment.fragmentHomeBinding.refreshBtn.isEnabled = isOnline
    }
}
