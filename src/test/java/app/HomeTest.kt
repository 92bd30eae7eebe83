/*
 * Robolectric tests of the home screen, launched with a login stored directly in preferences. They
 * check which page the WebView loads and how the buttons, error layout, progress bar and offline
 * banner react. They also check how new-order broadcasts, rejections and the page's beep flag
 * start and stop HomeFragment's static alarm player and dialog. Pages are read from the WebView's
 * last loaded URL.
 */
package app

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.binding.WebPageAltBindingImpl
import app.utils.AppUtils
import com.rp.th.store.prod.R
import com.welriza.orderflow.home.presentation.view.activity.HomeActivity
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The orders page for the login launchHome stores: its redirect URL plus access_token=T, the
     * values 7, 1001, 501 and S from that login, and beep=false. The default storeMenuId 5 does
     * not appear.
     */
    private val orders = "http://o/orders?access_token=T&menuId=7&storeOid=1001&brandOid=501&storeName=S&beep=false"
    private val menu = "http://o/menu?access_token=T&storeOid=1001&brandOid=501"

    @Before
    fun setUp() = AppHarness.reset()

    /**
     * storeMenuId 5 shows the store menu button and 0 hides it; a null token shows the error
     * layout instead of a page.
     */
    private fun launchHome(token: String? = "T", storeMenuId: Int = 5): ActivityController<HomeActivity> {
        AppHarness.storeLogin(LoginResponseModel(token, "Bearer", "R", "http://o/orders", "http://o/menu", storeMenuId, 7, 1001, 501, "S"))
        return AppHarness.launch()
    }

    private fun home(token: String? = "T", storeMenuId: Int = 5): Pair<HomeActivity, HomeFragment> {
        val activity = launchHome(token, storeMenuId).get()
        return activity to AppHarness.shown(activity) as HomeFragment
    }

    private fun HomeFragment.url() = shadowOf(fragmentHomeBinding.webView).lastLoadedUrl

    /** Taps the view after blanking the page, so that a reload of the same page shows. */
    private fun HomeFragment.tap(view: View): String? {
        // Without blanking, a reload of the page already shown would leave the last URL unchanged
        // and prove nothing.
        fragmentHomeBinding.webView.loadUrl("about:blank")
        view.performClick()
        AppHarness.idle()
        return url()
    }

    @Test
    fun theHomePageSwitchesBetweenOrdersAndMenu() {
        val home = home().second
        val binding = home.fragmentHomeBinding
        assertEquals(orders, home.url())
        assertEquals(View.VISIBLE, binding.storeMenuBtn.visibility)
        // The button toggles the page: from orders it loads the menu and its label becomes
        // new_order, and the reverse. Refresh reloads whichever page is current.
        assertEquals(menu, home.tap(binding.storeMenuBtn))
        assertEquals(AppHarness.string(R.string.new_order), binding.storeMenuBtn.text)
        assertEquals(menu, home.tap(binding.refreshBtn))
        assertEquals(orders, home.tap(binding.storeMenuBtn))
        assertEquals(AppHarness.string(R.string.store_menu), binding.storeMenuBtn.text)
        assertEquals(orders, home.tap(binding.refreshBtn))
        val client = shadowOf(binding.webView).webViewClient
        // While a page loads, the progress bar replaces the WebView; on finish they swap back.
        client.onPageStarted(binding.webView, orders, null)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.webView.visibility)
        client.onPageFinished(binding.webView, orders)
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.webView.visibility)
    }

    @Test
    fun withoutStoreMenuOrTokenTheButtonOrErrorLayoutShows() {
        assertEquals(View.GONE, home(storeMenuId = 0).second.fragmentHomeBinding.storeMenuBtn.visibility)
        // A second launch in the same test; storeLogin overwrites the first login, this time
        // without a token.
        val binding = home(token = null).second.fragmentHomeBinding
        assertEquals(View.VISIBLE, binding.layoutError.visibility)
        assertEquals(View.GONE, binding.webView.visibility)
        // Tapping the error page retries: the error layout hides and the progress bar shows.
        binding.errorPage.performClick()
        assertEquals(View.GONE, binding.layoutError.visibility)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun aTabletBindsTheAltLayoutWithTheSameButtons() {
        val home = home().second
        // The sw600dp qualifier picks the alternative layout, whose binding still exposes the same
        // button fields.
        assertTrue(home.fragmentHomeBinding is WebPageAltBindingImpl)
        assertEquals(menu, home.tap(home.fragmentHomeBinding.storeMenuBtn))
    }

    /**
     * LocalBroadcastManager posts delivery to the main looper, so idle is needed before the
     * receiver has acted.
     */
    private fun broadcast(activity: HomeActivity, type: String, id: String, title: String = "New Order") {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
            Intent("myFunction").putExtra("type", type).putExtra("orderReferenceId", id).putExtra("title", title))
        AppHarness.idle()
    }

    private fun alarmPlaying() = HomeFragment.mediaPlayer?.isPlaying == true

    /**
     * Reads "null" when there is no dialog, since toString is then called on a null text.
     */
    private fun dialogText() = HomeFragment.newOrderDialog?.findViewById<TextView>(R.id.txtMessage)?.text.toString()

    @Test
    fun aNewOrderSoundsTheAlarmAndOpensItsDialog() {
        val (activity, home) = home()
        broadcast(activity, "NEW_ORDER", "42")
        assertTrue(alarmPlaying())
        val first = HomeFragment.newOrderDialog!!
        assertEquals("View NEW Order Reference ID: 42", dialogText())
        // A second order replaces the dialog: the first is dismissed and the new one shows id 43.
        broadcast(activity, "NEW_ORDER", "43")
        assertFalse(first.isShowing)
        assertEquals("View NEW Order Reference ID: 43", dialogText())
        // The positive button reloads the orders page, clears the static dialog and resets the
        // button label to store_menu.
        home.tap(HomeFragment.newOrderDialog!!.findViewById<View>(R.id.btnPositive)!!)
        assertEquals(orders, home.url())
        assertNull(HomeFragment.newOrderDialog)
        assertEquals(AppHarness.string(R.string.store_menu), home.fragmentHomeBinding.storeMenuBtn.text)
        home.fragmentHomeBinding.stopBeepBtn.performClick()
        assertFalse(alarmPlaying())
    }

    @Test
    fun carplatesRejectionsAndThePageDriveTheAlarm() {
        val (activity, home) = home()
        // A carplate title sounds the alarm without a dialog; 10 simulated seconds are enough for
        // it to stop.
        broadcast(activity, "NEW_ORDER", "7", "Carplate Number")
        assertTrue(alarmPlaying())
        assertNull(HomeFragment.newOrderDialog)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertFalse(alarmPlaying())

        broadcast(activity, "NEW_ORDER", "7", "Carplate Number")
        // An order after a carplate keeps the alarm going past those 10 seconds while its dialog
        // is open.
        broadcast(activity, "NEW_ORDER", "44")
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertTrue(alarmPlaying())
        val dialog = HomeFragment.newOrderDialog!!
        home.fragmentHomeBinding.webView.loadUrl("about:blank")
        // Rejecting order 44 closes its dialog, reloads the orders page and stops the alarm.
        broadcast(activity, "Rejected_Order", "44")
        assertFalse(dialog.isShowing)
        assertNull(HomeFragment.newOrderDialog)
        assertEquals(orders, home.url())
        assertFalse(alarmPlaying())

        val webView = home.fragmentHomeBinding.webView
        val chrome = shadowOf(webView).webChromeClient
        // The page drives the alarm too: a beep=true URL at full progress starts it within 500 ms,
        // and a beep=false one stops it.
        webView.loadUrl(orders.replace("beep=false", "beep=true"))
        chrome.onProgressChanged(webView, 100)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(alarmPlaying())
        webView.loadUrl(orders)
        chrome.onProgressChanged(webView, 100)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertFalse(alarmPlaying())
    }

    @Test
    fun aDestroyedHomeScreenLeavesNoTimerNorDialogRetryRunning() {
        val timers = AppHarness.timerThreads()
        val controller = launchHome()
        // An order is broadcast while the screen is finishing. After destroy the main looper must
        // have nothing scheduled, and every Timer thread started since the count must end.
        controller.get().finish()
        broadcast(controller.get(), "NEW_ORDER", "46")
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
        AppHarness.waitFor("the timers to end") { AppHarness.timerThreads() <= timers }
    }

    @Test
    fun goingOfflineShowsTheBannerAndOnlineReloads() {
        val (activity, home) = home()
        val binding = home.fragmentHomeBinding
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        fun network(state: NetworkInfo.State) {
            // Sets the wifi state and sends the system connectivity broadcast, which goes through
            // the application, not LocalBroadcastManager.
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state))
            activity.application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            AppHarness.idle()
        }
        network(NetworkInfo.State.DISCONNECTED)
        // Offline shows exactly one no-connection message and disables both logout and refresh.
        assertEquals(listOf(AppHarness.string(R.string.no_internet_conn)), AppHarness.texts(activity.window.decorView, R.id.textMsg))
        assertFalse(binding.logoutBtn.isEnabled || binding.refreshBtn.isEnabled)
        binding.webView.loadUrl("about:blank")
        network(NetworkInfo.State.CONNECTED)
        // The page was blanked, so the orders URL here shows that reconnecting reloaded it; the
        // message's snackbar must also be gone.
        assertEquals(orders, home.url())
        assertTrue(binding.logoutBtn.isEnabled && binding.refreshBtn.isEnabled)
        assertFalse(AppUtils.snackbar!!.isShownOrQueued)
    }
}
