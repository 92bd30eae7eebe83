/*
 * Handles the two PermissionDialog buttons for HomeActivity. Opening settings closes the dialog
 * and launches the system details page for this app. Dismissing only closes the dialog.
 */
package app.home.view.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.ui.widget.PermissionDialog
import com.welriza.orderflow.home.presentation.view.activity.HomeActivity

class SettingsDialogListener(private val activity: HomeActivity, private val dialog: PermissionDialog) : PermissionDialog.PermissionDialogCallback {

    override fun onOpenSettings() {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" scheme URI with the app's package name selects which app's details page is
        // shown.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    override fun onDismiss() {
        dialog.dismiss()
    }
}
