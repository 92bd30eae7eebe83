/*
 * Message dialog with a caller-supplied title, text and button labels. The callback field can be
 * set at any time before a click and gets onRefresh for the positive button and onCancel for the
 * negative one. A null activity throws NullPointerException during construction.
 */
package com.welriza.orderflow.utils.dialogs

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.rp.th.store.prod.R

/**
 * Two-button message dialog; either button dismisses it, then tells the callback which was pressed.
 */
class ErrorHandling(
    activity: Activity?,
    message: String?,
    title: String?,
    positive: String?,
    negative: String?
) : Dialog(activity!!) {
    /**
     * While this is null, either button only dismisses the dialog.
     */
    var callback: RefreshCallback? = null

    init {
        setContentView(R.layout.dialog_error_handling)
        findViewById<TextView>(R.id.txtTitle).text = title
        findViewById<TextView>(R.id.txtMessage).text = message
        val positiveButton = findViewById<Button>(R.id.btnPositive)
        positiveButton.text = positive
        positiveButton.setOnClickListener {
            // Dismiss runs before the callback, so the dialog is already closing when onRefresh
            // runs.
            dismiss()
            callback?.onRefresh()
        }
        val negativeButton = findViewById<Button>(R.id.btnNegative)
        negativeButton.text = negative
        negativeButton.setOnClickListener {
            dismiss()
            // Same order as the positive button: dismiss first, then onCancel.
            callback?.onCancel()
        }
    }

    interface RefreshCallback {
        fun onRefresh()
        fun onCancel()
    }
}
