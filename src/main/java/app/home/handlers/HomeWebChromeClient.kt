/*
 * On every progress update, reads the "beep" query parameter of the page URL and sets the
 * fragment's shared alarm flags from it. Half a second later it plays or stops the alarm, unless a
 * new-order dialog is showing.
 */
package app.home.handlers

import android.net.Uri
import android.os.Handler
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment

class HomeWebChromeClient(private val fragment: HomeFragment): WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (view?.url != null) {
            val queryUri = Uri.parse(view.url)
            for (key in queryUri.queryParameterNames) {
                val value: String? = queryUri.getQueryParameter(key)
                // beep=false clears alarmStopped. beep=true sets both newOrderPending and
                // alarmStopped. Any other value leaves the flags unchanged.
                if (key.equals("beep") && value.equals("false")) {
                    HomeFragment.alarmStopped = false
                } else if (key.equals("beep") && value.equals("true")) {
                    HomeFragment.newOrderPending = true
                    HomeFragment.alarmStopped = true
                }
            }
            // One check is posted per progress callback, so one page load can queue several. Each
            // reads the flags as they are when its 500 ms delay ends.
            Handler().postDelayed({
                if (HomeFragment.newOrderDialog == null) {
                    if (HomeFragment.alarmStopped) {
                        fragment.playAlarm()
                    } else {
                        fragment.stopAlarm()
                    }
                }
            }, 500)
        }
    }
}
