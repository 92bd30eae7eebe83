package com.welriza.orderflow.utils.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.rp.th.store.prod.R

/**
 * Full-screen unlock dialog showing the app version and a progress bar; tells the callback once
 * its view is up and when it is dismissed.
 */
class ProgressDialog : DialogFragment() {
    /**
     * Read only in onViewCreated, so it must be set before the dialog is shown; a later assignment
     * does not reach the text. Null leaves the text empty.
     */
    var versionText: String? = null
    var callback: DialogCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_progress, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txtVersion).text = versionText
        // Fires only once the layout exists, so the callback can already call setLoading here.
        callback?.onReady()
    }

    /**
     * Shows or hides the progress bar; does nothing before the view exists.
     */
    fun setLoading(loading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is never cleared, so it hears every dismissal, after the fragment's own
        // handling.
        callback?.onDismiss()
    }

    interface DialogCallback {
        fun onReady()
        fun onDismiss()
    }

    interface ProgressDialogCallback {
        fun onCancel()
        fun refresh()
        fun logout()
        fun onDismiss()
    }
}
