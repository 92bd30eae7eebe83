/*
 * Dialog with a caller-supplied title, body and button labels. The listener is attached after
 * construction through setListener, and each button notifies it before dismissing.
 */
package app.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.rp.th.store.prod.R

/**
 * Shows a text with Copy and No buttons; Copy hands the text to the listener, both close the
 * dialog.
 */
class ClipboardDialog(activity: Activity, info: String?, title: String?, copy: String?, no: String?) : Dialog(activity) {
    /**
     * Stays null until setListener is called; clicks before then only dismiss the dialog.
     */
    private var listener: ClipboardListener? = null

    init {
        setContentView(R.layout.dialog_clipboard)
        findViewById<TextView>(R.id.txtTitle).text = title
        findViewById<TextView>(R.id.txtInfo).text = info
        val copyButton = findViewById<Button>(R.id.btnCopy)
        copyButton.text = copy
        copyButton.setOnClickListener {
            // A null info is sent as an empty string, because copyToClipboard takes non-null text.
            listener?.copyToClipboard(info ?: "")
            dismiss()
        }
        val noButton = findViewById<Button>(R.id.btnNo)
        noButton.text = no
        noButton.setOnClickListener {
            // The listener runs before dismiss, the same order as the Copy button.
            listener?.onCancel()
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener; only the last one set is notified.
     */
    fun setListener(listener: ClipboardListener) {
        this.listener = listener
    }

    interface ClipboardListener {
        fun onCancel()
        fun copyToClipboard(text: String)
    }
}
