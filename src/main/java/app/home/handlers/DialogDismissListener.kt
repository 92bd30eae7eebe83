/*
 * Closes the fragment's alertDialog on any button click; the clicked dialog and the button index
 * are ignored.
 */
package app.home.handlers

import android.content.DialogInterface
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment

class DialogDismissListener(private val fragment: HomeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.alertDialog?.dismiss()
    }
}
