/*
 * Handles ClipboardDialog results for LoginFragment: cancelling does nothing, and copying puts the
 * given text on the system clipboard.
 */
package login.ui

import android.content.ClipboardManager
import android.content.Context
import app.utils.dialog.ClipboardDialog

class ClipboardCallback(val fragment: LoginFragment) : ClipboardDialog.ClipboardListener {
    override fun onCancel() {}
    override fun copyToClipboard(text: String) {
        // activity!! throws if the fragment has been detached before the copy button is pressed.
        val clipboard =
            fragment.activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = text
    }
}
