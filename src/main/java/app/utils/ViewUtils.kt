package app.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar

object ViewUtils {
    @JvmStatic
    fun showSnackbar(view: View, text: String?) {
        // A null text shows an empty snackbar instead of failing.
        Snackbar.make(view, text ?: "", Snackbar.LENGTH_LONG).show()
    }

    /**
     * Hides the soft keyboard from the given view, or from the focused one when view is null.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View?) {
        // With no view given and no focused view, nothing happens.
        val target = view ?: activity?.currentFocus ?: return
        // A null activity leaves manager null, so the keyboard stays even when a view was given.
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
