/*
 * Robolectric tests of how a location fix is obtained and stored, with fine-location permission
 * granted in setUp and the GPS provider switched per test. The fix is read back from the
 * PREF_OBJECT preference. Permission answers go straight to onRequestPermissionsResult, and
 * answers from location settings go through receiveResult on the intent that was started.
 */
package app

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity.RESULT_OK
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.provider.Settings
import android.widget.Button
import app.ui.widget.PermissionDialog
import com.google.gson.Gson
import com.rp.th.store.prod.R
import com.welriza.orderflow.core.database.PrefModel
import com.welriza.orderflow.home.presentation.view.activity.HomeActivity
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import login.ui.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHarness.reset()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
    }

    private fun gps(on: Boolean) {
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(GPS_PROVIDER, on)
        // Only an enabled provider gets a last known fix: 1.5 and 103.8, the pair saved() is
        // compared with.
        if (on) manager.setLastKnownLocation(GPS_PROVIDER, Location(GPS_PROVIDER).apply { latitude = 1.5; longitude = 103.8 })
    }

    /**
     * Coordinates are compared as strings, so 1.5 must come back as "1.5".
     */
    private fun saved() = Gson().fromJson(AppHarness.preferences().getString("PREF_OBJECT", ""), PrefModel::class.java)
        .let { it.currentLatitude to it.currentLongitude }

    /** The home screen, answered [result] for the location permission. */
    private fun home(result: Int): HomeActivity {
        AppHarness.storeLogin(LoginResponseModel(accessToken = "t", redirectUrl = "http://127.0.0.1/orders", storeMenuId = 0))
        val activity = AppHarness.launch().get()
        // The shown HomeFragment must be the activity's permission manager, so the result
        // delivered next with request code 1 reaches it.
        assertSame(AppHarness.shown(activity) as HomeFragment, activity.permissionManager)
        activity.onRequestPermissionsResult(1, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(result))
        AppHarness.idle()
        return activity
    }

    /**
     * Asserts that location settings were opened for result with request code 1, and returns that
     * intent so the test can answer it.
     */
    private fun assertLocationSettingsAsked(activity: HomeActivity) =
        shadowOf(activity).nextStartedActivityForResult.let {
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, it.intent.action)
            assertEquals(1, it.requestCode)
            it.intent
        }

    @Test
    fun grantedWithGpsOnSavesTheFix() {
        gps(true)
        home(PERMISSION_GRANTED)
        assertEquals("1.5" to "103.8", saved())
    }

    @Test
    fun gpsOffOpensLocationSettingsAndOkRetries() {
        gps(false)
        // With no stored login the login screen shows; giving it result code 1 starts the location
        // check from there too.
        val login = AppHarness.launch().get()
        (AppHarness.shown(login) as LoginFragment).onActivityResult(1, RESULT_OK, null)
        val asked = assertLocationSettingsAsked(login)
        gps(true)
        // Answering OK once GPS is on retries the check and saves the fix.
        shadowOf(login).receiveResult(asked, RESULT_OK, null)
        assertEquals("1.5" to "103.8", saved())

        gps(false)
        val activity = home(PERMISSION_GRANTED)
        val settings = assertLocationSettingsAsked(activity)
        // Null, because storeLogin rewrote PREF_OBJECT without coordinates and GPS is off.
        assertEquals(null to null, saved())
        gps(true)
        shadowOf(activity).receiveResult(settings, RESULT_OK, null)
        assertEquals("1.5" to "103.8", saved())
    }

    @Test
    fun deniedShowsThePermissionDialog() {
        val activity = home(PERMISSION_DENIED)
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        assertTrue(dialog.isShowing)
        // The settings button opens this app's details page by package URI and dismisses the
        // dialog.
        dialog.findViewById<Button>(R.id.btnSettings).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:${app.packageName}", intent.dataString)
        assertFalse(dialog.isShowing)

        activity.onRequestPermissionsResult(1, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PERMISSION_DENIED))
        val again = ShadowDialog.getLatestDialog() as PermissionDialog
        // A second denial shows a new dialog instance instead of reusing the dismissed one.
        assertTrue(again !== dialog && again.isShowing)
        again.findViewById<Button>(R.id.btnCancel).performClick()
        assertFalse(again.isShowing)
    }
}
