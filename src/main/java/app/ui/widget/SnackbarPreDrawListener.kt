package app.ui.widget

import android.view.ViewTreeObserver
import com.google.android.material.snackbar.Snackbar

/**
 * Once the snackbar is laid out, drops its padding so the custom view fills it; runs once.
 */
class SnackbarPreDrawListener(private val layout: Snackbar.SnackbarLayout) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed first so the padding change, which lays the view out again, does not run this
        // again.
        layout.viewTreeObserver.removeOnPreDrawListener(this)
        layout.setPadding(0, 0, 0, 0)
        return true
    }
}
