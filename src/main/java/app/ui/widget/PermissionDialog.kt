package app.ui.widget

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import com.rp.th.store.prod.R

/**
 * Tells that the location permission is needed; the buttons only notify the callback, which
 * dismisses the dialog itself.
 */
class PermissionDialog(activity: Activity) : Dialog(activity) {
    var callback: PermissionDialogCallback? = null

    /**
     * Before a callback is set, the buttons do nothing and leave the dialog open.
     */
    init {
        setContentView(R.layout.dialog_permission)
        findViewById<Button>(R.id.btnSettings).setOnClickListener { callback?.onOpenSettings() }
        findViewById<Button>(R.id.btnCancel).setOnClickListener { callback?.onDismiss() }
    }

    /**
     * Implementations must dismiss the dialog themselves; neither button closes it.
     */
    interface PermissionDialogCallback {
        fun onOpenSettings()
        fun onDismiss()
    }
}
