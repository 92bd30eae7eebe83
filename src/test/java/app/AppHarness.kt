package app

import android.content.Context
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.component.DaggerAppComponent
import app.di.module.HomeModule
import app.di.module.LoginModule
import app.di.module.NetworkModule
import app.feedback.storage.FeedbackPrefs
import app.utils.AppUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.rp.th.store.prod.R
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.core.database.PrefModel
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import com.welriza.orderflow.utils.AlarmPlayer
import com.welriza.orderflow.home.presentation.view.activity.HomeActivity
import login.ui.LoginFragment
import orderserver.OrderServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Shared by the tests and the start: the order server's stand-in on 127.0.0.1, the app's settings
 * pointed at it, and waits for work that crosses Rx's io threads.
 */
object AppHarness {
    /** On the port that the build reserved and pointed the app's settings at, when it did. */
    val server: OrderServer by lazy { OrderServer().also { it.start(Integer.getInteger("orderserver.port", 0)) } }

    /** Points the app's API client at the given base URL, by building its component anew. */
    fun useApi(url: String) {
        System.setProperty("orderflow.api.url", url)
        // Replaces the app-wide component, so later lookups through appComponent use the new
        // modules. Objects already taken from the old component still hold what it gave them.
        OrderflowApplication.appComponent = DaggerAppComponent.builder().loginModule(LoginModule())
            .homeModule(HomeModule()).networkModule(NetworkModule()).build()
    }

    /** The live threads of java.util.Timer. */
    fun timerThreads() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") && it.isAlive }

    fun useServer(): OrderServer {
        System.setProperty("orderflow.api.url", server.baseUrl())
        System.setProperty("orderflow.probe.host", "127.0.0.1")
        System.setProperty("orderflow.probe.port", server.baseUrl().substringAfterLast(':').trimEnd('/'))
        return server
    }

    /**
     * Before each test: the server, a device id, the alarm sound Robolectric can play, and none of
     * the static state an earlier test left in this class loader.
     */
    fun reset() {
        useServer()
        val context = RuntimeEnvironment.getApplication()
        // HealthTest expects this id in the device_id header.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val alarm = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        // Robolectric's MediaPlayer can only play a source it has media info for. This one lasts
        // 60,000 ms with no prepare delay, so a stop within a test's wait is the app's doing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, alarm), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // The broadcast manager is a static singleton. Clearing it gives the next getInstance a
        // fresh one for this test's application, with no earlier receivers.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        FeedbackPrefs.preferences = null
        // Without this, the previous test's cached model would win over the preferences stored for
        // this one.
        FeedbackPrefs::class.java.getDeclaredField("cachedModel").apply { isAccessible = true }.set(null, null)
        // These statics outlive the activity, so one test's dialog, player or pending order would
        // leak into the next.
        HomeFragment.newOrderDialog = null
        HomeFragment.mediaPlayer = null
        HomeFragment.pendingOrderId = ""
        HomeFragment.newOrderPending = false
        HomeFragment.alarmStopped = false
        AlarmPlayer.player = null
        AppUtils.snackbar = null
    }

    /** Stores a login as LoginStateObserver does, so that HomeActivity opens the home screen. */
    fun storeLogin(model: LoginResponseModel) {
        // commit writes synchronously, so the launch right after already sees the login.
        preferences().edit().putBoolean("IS_LOGGED_IN", true).putString("Model", Gson().toJson(model))
            .putString("AUTH_TOKEN", model.accessToken)
            .putString("PREF_OBJECT", Gson().toJson(PrefModel(loginResponseModel = model))).commit()
    }

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Must be the file the app itself reads, or storeLogin and the tests' reads miss the app's
     * values.
     */
    fun preferences(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("Feedback", Context.MODE_PRIVATE)

    /** The texts of the views with the given id on screen, e.g. the snackbars' texts. */
    fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        // Depth first, in child order, so texts come in on-screen tree order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    fun snackbars(activity: HomeActivity) = texts(activity.window.decorView, com.google.android.material.R.id.snackbar_text)

    /**
     * setup runs create through resume; idle then runs the main-thread work that was posted.
     */
    fun launch(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java).setup().also { idle() }

    /**
     * Runs the main-thread tasks queued so far; tasks scheduled for later stay queued.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 10 ms for up to 10 s, idling the main looper each round so results posted back
     * from io threads are delivered. Fails with the given description.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    fun shown(activity: HomeActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Types the credentials into the login screen and taps Go. */
    fun typeAndGo(activity: HomeActivity, user: String, password: String) {
        val binding = (shown(activity) as LoginFragment).fragmentLoginBinding
        binding.editTextUserId.setText(user)
        binding.editTextPassword.setText(password)
        // login relies on this click to send the typed credentials.
        binding.ivClearUserId.performClick()
    }

    /** Logs in through the login screen and waits for the home screen. */
    fun login(activity: HomeActivity, user: String = "store1", password: String = "pass1") {
        typeAndGo(activity, user, password)
        // Both checks are needed: an empty container while the screen switches does not count as
        // home.
        waitFor("the home screen") { shown(activity) !is LoginFragment && shown(activity) != null }
    }

    /** One line for each visible view: its class, id and text. */
    fun describe(view: View, indent: String = ""): String {
        // A hidden view also hides its whole subtree from the output.
        if (view.visibility != View.VISIBLE) return ""
        // Views without an id (NO_ID is -1) get no name.
        val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""
        val text = when (view) {
            is TextView -> view.text
            is TextInputLayout -> view.hint
            else -> view.contentDescription
        }?.let { " \"$it\"" } ?: ""
        val line = "$indent${view.javaClass.simpleName} $id$text\n"
        // Each level of children is indented two more spaces.
        return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { describe(g.getChildAt(it), "$indent  ") } } ?: "")
    }
}
