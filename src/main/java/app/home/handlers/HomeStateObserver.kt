/*
 * Turns MessageNotifyStatus events into actions on the HomeFragment. These actions stop the order
 * alarm, switch the web view between the main page and the store menu, retry after an error, open
 * the unlock dialog and refresh. The fragment's isLoaded flag is state shared between the
 * STORE_MENU and REFRESH branches. The button label also acts as a mode marker. Statuses not
 * listed are ignored.
 */
package app.home.handlers

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.model.state.EventType
import app.model.state.MessageNotifyStatus
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.rp.th.store.prod.R

class HomeStateObserver<T>(private val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(t: T) {

        // Throws ClassCastException if the observed LiveData emits anything other than
        // MessageNotifyStatus.
        val messageNotifyStatus: MessageNotifyStatus = t as MessageNotifyStatus
        when (messageNotifyStatus.status) {

            EventType.STOP_BEEP -> {
                // cancel stops future runs and purge then drops the cancelled tasks from the
                // timer's queue, so the order matters.
                if (fragment.timer != null) {
                    fragment.timer!!.cancel()
                }
                if (fragment.timer != null) {
                    fragment.timer!!.purge()
                }
                // Both companion flags are reset before the alarm is stopped, so a later new order
                // starts from a clean state.
                HomeFragment.newOrderPending = false
                HomeFragment.alarmStopped = false
                fragment.stopAlarm()
            }

            EventType.STORE_MENU -> {
                // A label that reads new_order means the store menu is showing, so this branch
                // returns to the main page and resets the label.
                if (fragment.fragmentHomeBinding.storeMenuBtn?.text == OrderflowApplication.getInstance().resources.getString(R.string.new_order)) {
                    fragment.isLoaded = false
                    fragment.fragmentHomeBinding.storeMenuBtn?.text =
                        OrderflowApplication.getInstance().resources.getString(R.string.store_menu)
                    fragment.loadWebPage()
                } else {
                    fragment.isLoaded = true
                    // The menu loads only when a token and menu URL exist; otherwise isLoaded is
                    // still set true but the label and page stay unchanged.
                    if (fragment.loginResponse?.accessToken != null && !TextUtils.isEmpty(fragment.loginResponse?.storeMenuUrl)) {
                        fragment.fragmentHomeBinding.storeMenuBtn?.text =
                            OrderflowApplication.getInstance().resources.getString(R.string.new_order)
                        // Only the token is URL-encoded. For example, token "a b", storeOid 5 and
                        // brandOid 7 give menuUrl?access_token=a%20b&storeOid=5&brandOid=7.
                        fragment.fragmentHomeBinding.webView.loadUrl(
                            fragment.loginResponse?.storeMenuUrl + "?access_token=" + Uri.encode(fragment.loginResponse?.accessToken) + "&storeOid=" + fragment.loginResponse?.storeOid + "&brandOid=" + fragment.loginResponse?.brandOid
                        )
                    }
                }
            }

            EventType.RETRY_CLICK -> {
                // The reload is started first, then the error layout is hidden and the progress
                // bar shown until the web client swaps views.
                HomeFragment.reloadPage(fragment)
                fragment.fragmentHomeBinding.layoutError.visibility = View.GONE
                fragment.fragmentHomeBinding.progressBar.visibility = View.VISIBLE
            }

            EventType.TOP_RIGHT_CLICK -> {
                HomeFragment.showUnlockDialog(fragment)
            }

            EventType.REFRESH -> {
                // isLoaded is set true by the STORE_MENU branch when it goes to the store
                // menu, so this re-opens the menu; otherwise the main page is reloaded.
                if (fragment.isLoaded) {
                    if (fragment.loginResponse?.accessToken != null && !TextUtils.isEmpty(fragment.loginResponse?.storeMenuUrl)) {
                        fragment.fragmentHomeBinding.storeMenuBtn?.text =
                            OrderflowApplication.getInstance().resources.getString(R.string.new_order)
                        fragment.fragmentHomeBinding.webView.loadUrl(
                            fragment.loginResponse?.storeMenuUrl + "?access_token=" + Uri.encode(fragment.loginResponse?.accessToken) + "&storeOid=" + fragment.loginResponse?.storeOid + "&brandOid=" + fragment.loginResponse?.brandOid
                        )
                    }
                } else {
                    fragment.loadWebPage()
                }
            }

            else -> {}
        }
    }
}
