/*
 * Robolectric tests of the login screen against the shared order server. They cover a successful
 * login and what it stores, the password eye, copying the device info, and the snackbar each
 * failed login ends in. Logins are typed and submitted through AppHarness. Waits poll the main
 * looper until work finished on other threads shows. System properties and the device id changed
 * here stay set until the next AppHarness.reset.
 */
package app

import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.databinding.util.AES
import app.feedback.storage.FeedbackPrefs
import app.model.state.EventType
import app.ui.binding.LoginBindingImpl
import app.utils.AppUtils
import app.utils.dialog.ClipboardDialog
import com.google.gson.Gson
import com.rp.th.store.prod.R
import com.welriza.orderflow.home.presentation.view.activity.HomeActivity
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import login.ui.LoginFragment
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = AppHarness.reset()

    private fun binding(activity: HomeActivity) = (AppHarness.shown(activity) as LoginFragment).fragmentLoginBinding

    @Test
    fun loginOpensTheHomeScreenAndStoresTheLogin() {
        val activity = AppHarness.launch().get()
        val login = AppHarness.shown(activity) as LoginFragment
        val states = mutableListOf<EventType?>()
        // Records each status the view model posts, so the order LOADING then SUCCESS can be
        // checked afterwards.
        login.viewModel!!.loginState.observeForever { states += it.status }
        val logged = mutableListOf<String>()
        // Collects every message logged under the OkHttpClient class name during the login. The
        // handler is removed in finally because loggers outlive the test.
        val okhttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okhttpLog.addHandler(handler)
        try {
            AppHarness.login(activity, "store2", "pass2")
        } finally {
            okhttpLog.removeHandler(handler)
        }
        val auth = (AppHarness.shown(activity) as HomeFragment).loginResponse!!
        // Something must have been logged, yet no message may contain the access token or the word
        // password.
        assertTrue(logged.isNotEmpty() && logged.none { auth.accessToken!! in it || "password" in it })
        assertEquals("Store Two", auth.storeName)
        assertEquals(listOf(EventType.LOADING, EventType.SUCCESS), states)
        assertEquals(View.VISIBLE, login.fragmentLoginBinding.ivClearUserId.visibility)
        val preferences = AppHarness.preferences()
        assertTrue(preferences.getBoolean("IS_LOGGED_IN", false))
        assertEquals(auth.accessToken, preferences.getString("AUTH_TOKEN", null))
        // The user name is stored encrypted; comparing it with a fresh AES.encrypt holds only if
        // equal input gives equal output.
        assertEquals(AES.encrypt("store2"), preferences.getString("Username", null))
        assertEquals(auth, Gson().fromJson(preferences.getString("Model", null), LoginResponseModel::class.java))
        // The model cached in FeedbackPrefs must hold the same login as the preferences.
        assertEquals(auth, FeedbackPrefs.getModel().loginResponseModel)
    }

    @Test
    fun theEyeShowsAndHidesThePassword() {
        val binding = binding(AppHarness.launch().get())
        // The first tap reveals the password and shows the show icon; the second masks it again
        // with the hide icon.
        binding.ivClearPWD.performClick()
        assertNull(binding.editTextPassword.transformationMethod)
        assertEquals(R.drawable.ic_action_show, shadowOf(binding.ivClearPWD.drawable).createdFromResId)
        binding.ivClearPWD.performClick()
        assertTrue(binding.editTextPassword.transformationMethod is PasswordTransformationMethod)
        assertEquals(R.drawable.ic_action_hide, shadowOf(binding.ivClearPWD.drawable).createdFromResId)
    }

    @Test
    fun theDeviceIdIconCopiesTheDeviceInfo() {
        val activity = AppHarness.launch().get()
        // eyeIcon on the binding class is the icon that opens the device info dialog.
        val deviceIcon = (binding(activity) as LoginBindingImpl).eyeIcon
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        deviceIcon.performClick()
        var dialog = ShadowDialog.getLatestDialog() as ClipboardDialog
        // No closes the dialog and leaves the clipboard empty; Copy closes it and puts the device
        // info there.
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(clipboard.hasPrimaryClip())
        deviceIcon.performClick()
        dialog = ShadowDialog.getLatestDialog() as ClipboardDialog
        dialog.findViewById<View>(R.id.btnCopy).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(AppUtils.getDeviceInfo(activity), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Each error ends in its snackbar, on a fresh login screen. */
    private fun assertLoginShows(user: String, password: String, message: String) {
        // Each case gets a fresh launch, so a snackbar left by an earlier case cannot satisfy the
        // wait.
        val activity = AppHarness.launch().get()
        AppHarness.typeAndGo(activity, user, password)
        AppHarness.waitFor(message) { message in AppHarness.snackbars(activity) }
        assertTrue(AppHarness.shown(activity) is LoginFragment)
    }

    @Test
    fun loginErrorsShowTheirSnackbar() {
        val server = AppHarness.server
        val defaultError = AppHarness.string(R.string.default_error)
        // Login requests made so far; an empty password must show the error without sending
        // another.
        val logins = server.requests.count { it[":path"]!!.endsWith("login") }
        assertLoginShows("store1", "", defaultError)
        assertEquals(logins, server.requests.count { it[":path"]!!.endsWith("login") })
        assertLoginShows("store1", "wrong", defaultError)
        // The device id stays blank for the remaining cases.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "")
        assertLoginShows("store1", "pass1", "deviceId is missing")
        // An API base under an unknown path also ends in the default error.
        AppHarness.useApi(server.baseUrl() + "gone/")
        assertLoginShows("store1", "pass1", defaultError)
        // With the probe port set to 1, the login reports no connection.
        System.setProperty("orderflow.probe.port", "1")
        assertLoginShows("store1", "pass1", AppHarness.string(R.string.no_internet_conn))
    }

    @Test
    fun aRecreatedLoginScreenStillShowsItsErrorsAndLogsIn() {
        // Recreated before use, so the error and the login must reach the new instance's views.
        val activity = AppHarness.launch().recreate().get()
        AppHarness.idle()
        AppHarness.typeAndGo(activity, "store1", "")
        AppHarness.waitFor("the snackbar") { AppHarness.string(R.string.default_error) in AppHarness.snackbars(activity) }
        AppHarness.login(activity)
    }
}
