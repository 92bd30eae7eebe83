/*
 * Robolectric tests of the home screen's logout button against AppHarness's order server, with the
 * harness reset before each test. loggedIn logs in through the server, while storedHome saves a
 * login instead. logout clicks the button, waits for the given end state and checks the unlock
 * dialog. A successful logout must clear the stored login and return to LoginFragment. An expired
 * token must be refreshed first. Failures must show the default error alert or a NO_INTERNET
 * state.
 */
package app

import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model.state.EventType
import com.rp.th.store.prod.R
import com.welriza.orderflow.home.presentation.view.activity.HomeActivity
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import login.ui.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val server = AppHarness.server

    @Before
    fun setUp() = AppHarness.reset()

    private fun loggedIn(): Pair<HomeActivity, HomeFragment> {
        val activity = AppHarness.launch().get()
        AppHarness.login(activity)
        return activity to AppHarness.shown(activity) as HomeFragment
    }

    /**
     * until picks the end state, since successful and failed logouts end differently. The unlock
     * dialog must exist by then, or the !! below throws.
     */
    private fun logout(activity: HomeActivity, home: HomeFragment, until: () -> Boolean) {
        home.fragmentHomeBinding.logoutBtn.performClick()
        AppHarness.waitFor("the logout's end", until)
        assertEquals("Version 1.0", home.unlockDialog!!.versionText)
    }

    /**
     * IS_LOGGED_IN defaults to true in this read, so the flag must be stored as false. Model and
     * AUTH_TOKEN must be removed outright.
     */
    private fun loggedOut(activity: HomeActivity): Boolean {
        val preferences = AppHarness.preferences()
        return AppHarness.shown(activity) is LoginFragment && !preferences.getBoolean("IS_LOGGED_IN", true) &&
                !preferences.contains("Model") && !preferences.contains("AUTH_TOKEN")
    }

    @Test
    fun theTopRightButtonLogsOutAndBackToLogin() {
        val controller = AppHarness.launch()
        AppHarness.login(controller.get())
        // The logout runs on the recreated activity's HomeFragment, not on the one the login ran
        // on.
        val activity = controller.recreate().get()
        val home = AppHarness.shown(activity) as HomeFragment
        val token = home.loginResponse!!.accessToken
        logout(activity, home) { loggedOut(activity) }
        // A new-order broadcast after logout must not start the sound; a null media player also
        // passes.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("myFunction").putExtra("type", "NEW_ORDER")
            .putExtra("orderReferenceId", "9").putExtra("title", "New Order"))
        AppHarness.idle()
        assertFalse(HomeFragment.mediaPlayer?.isPlaying == true)
        // The server keys headers in lower case, and the app must send the scheme as lower-case
        // "bearer" with the token it held before logout.
        val request = server.requests.last { it[":path"]!!.endsWith("logout") }
        assertEquals("bearer $token", request["authorization"])
        assertEquals("device-1", request["device_id"])
        assertFalse(home.unlockDialog!!.isAdded)
        AppHarness.login(activity)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheLogoutEnds() {
        val (activity, home) = loggedIn()
        val old = home.loginResponse!!.accessToken!!
        val tokens = mutableListOf<String?>()
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == "AUTH_TOKEN") tokens += p.getString(key, null)
        }
        AppHarness.preferences().registerOnSharedPreferenceChangeListener(listener)
        // The server forgets the current token, so the logout must go through refreshToken. The
        // first AUTH_TOKEN write is the new token, and the last is the removal, which reads back
        // as null.
        server.expire(old)
        logout(activity, home) { loggedOut(activity) }
        assertTrue(server.requests.any { it[":path"]!!.endsWith("refreshToken") })
        assertNotEquals(old, tokens.first())
        assertNull(tokens.last())
    }

    private fun storedHome(): Pair<HomeActivity, HomeFragment> {
        // The server never issued the token "T".
        AppHarness.storeLogin(LoginResponseModel("T", "Bearer", "R", "http://o/orders", "http://o/menu", 0, 7, 1, 2, "S"))
        val activity = AppHarness.launch().get()
        return activity to AppHarness.shown(activity) as HomeFragment
    }

    private fun alertText(home: HomeFragment) = home.alertDialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun failuresShowAnAlertAndOfflineIsReported() {
        val application = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "")
        var (activity, home) = storedHome()
        logout(activity, home) { home.alertDialog?.isShowing == true }
        assertEquals(AppHarness.string(R.string.default_error), alertText(home))
        assertFalse(home.unlockDialog!!.isAdded)

        // Unlike the first stage, the unlock dialog stays added here.
        AppHarness.useApi(server.baseUrl() + "gone/")
        storedHome().let { activity = it.first; home = it.second }
        logout(activity, home) { home.alertDialog?.isShowing == true }
        assertEquals(AppHarness.string(R.string.default_error), alertText(home))
        assertTrue(home.unlockDialog!!.isAdded)

        // finally restores the server even if the launch throws. The logout below runs after that
        // restore and is still expected to fail.
        try {
            AppHarness.useApi("http://127.0.0.1:1/")
            storedHome().let { activity = it.first; home = it.second }
        } finally {
            AppHarness.useServer()
        }
        logout(activity, home) { home.alertDialog?.isShowing == true }
        assertTrue(home.unlockDialog!!.isAdded)

        // This stage waits for a NO_INTERNET connection state instead of an alert, and the screen
        // must stay on HomeFragment.
        System.setProperty("orderflow.probe.port", "1")
        storedHome().let { activity = it.first; home = it.second }
        logout(activity, home) { home.homeViewModel!!.connectionState.value?.status == EventType.NO_INTERNET }
        assertTrue(home.unlockDialog!!.isAdded)
        assertTrue(AppHarness.shown(activity) is HomeFragment)
    }
}
