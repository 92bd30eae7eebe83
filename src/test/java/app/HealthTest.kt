/*
 * Robolectric tests of device health reporting against the in-process OrderServer. Each test
 * starts from AppHarness.reset with the server's recorded requests and health reports and the
 * captured logs cleared. It then runs HealthReportTask on a built DeviceHealthService and checks
 * the server's records and the service's log lines. The last test checks the headers of the login
 * and version-check calls and the server's force-update answer.
 */
package app

import android.content.Intent
import android.os.BatteryManager
import app.health.report.HealthReportTask
import com.welriza.orderflow.component.DeviceHealthService
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.login.data.model.request.InputForceUpdateRequestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HealthTest {
    private val server = AppHarness.server

    @Before
    fun setUp() {
        AppHarness.reset()
        server.requests.clear()
        server.healthReports.clear()
        ShadowLog.clear()
    }

    /**
     * True when the service logged exactly this text, such as "200" after a sent report or "401"
     * after an expired token.
     */
    private fun logged(code: String) = ShadowLog.getLogsForTag("DeviceHealthService").any { it.msg == code }

    /**
     * The newest request to that path; Kotlin's last throws if there is none, so a call never made
     * fails here.
     */
    private fun request(path: String) = server.requests.last { it[":path"] == path }

    /** Logs in through the login screen and answers the stored access token. */
    private fun loginToken(): String {
        AppHarness.login(AppHarness.launch().get())
        return AppHarness.preferences().getString("AUTH_TOKEN", "")!!
    }

    @Test
    fun homeStartsTheServiceAndEveryFifthRunReportsHealth() {
        // Sticky, so it can still be read after it was sent. Level 45 of scale 100 while charging
        // should come back as batteryLevel 45 with both power flags true.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        val activity = AppHarness.launch().get()
        assertEquals(DeviceHealthService::class.java.name, shadowOf(activity).nextStartedService.component?.className)
        AppHarness.login(activity)
        val token = AppHarness.preferences().getString("AUTH_TOKEN", "")!!
        val service = Robolectric.buildService(DeviceHealthService::class.java).create().get()
        val task = HealthReportTask(service)
        // Four runs raise healthCheckCount to 4; the report is awaited only after the fifth.
        repeat(4) { task.run() }
        assertEquals(4, service.healthCheckCount)
        task.run()
        // The report completes off the main thread, so the test polls for the service's "200" log
        // instead of asserting at once.
        AppHarness.waitFor("the health report") { logged("200") }
        val report = server.healthReports.single()
        assertEquals(token, report.token())
        assertEquals(45, report.body()["batteryLevel"].asInt)
        assertTrue(report.body()["isOnCharging"].asBoolean)
        assertTrue(report.body()["isConnectedToPower"].asBoolean)
        assertEquals("1.0", report.body()["appVersion"].asString)

        // Live Timer threads are counted first, so a service started twice and then destroyed must
        // end every timer it began.
        val timers = AppHarness.timerThreads()
        Robolectric.buildService(DeviceHealthService::class.java).create().startCommand(0, 1).startCommand(0, 2).destroy()
        AppHarness.waitFor("the service's timers to end") { AppHarness.timerThreads() <= timers }
    }

    @Test
    fun notLoggedInNothingIsSentAndAnExpiredTokenLogs401() {
        val idle = Robolectric.buildService(DeviceHealthService::class.java).create().get()
        // Five runs would reach a report, but with no login the count stays 0 and no request is
        // sent.
        repeat(5) { HealthReportTask(idle).run() }
        assertEquals(0, idle.healthCheckCount)
        assertTrue(server.requests.isEmpty())

        // The server rejects the token from a real login, so the fifth run's report gets 401 and
        // none is recorded.
        server.expire(loginToken())
        val service = Robolectric.buildService(DeviceHealthService::class.java).create().get()
        repeat(5) { HealthReportTask(service).run() }
        AppHarness.waitFor("the 401 log") { logged("401") }
        assertTrue(server.healthReports.isEmpty())
    }

    @Test
    fun everyRequestCarriesTheAppHeadersAndVersionCheckAnswersForceUpdate() {
        val token = loginToken()
        val login = request("api/ns/customer/v1/login")
        assertTrue(login["content-type"]!!.startsWith("application/json"))
        assertEquals("device-1", login["device_id"])
        assertEquals("ANDROID", login["platform"])
        assertEquals("EN", login["language"])
        // Before login there is no token, so the header is sent but empty.
        assertEquals("", login["authorization"])

        // The server is shared by all tests: with 2.0 as the minimum, 1.0 must be forced to update
        // and 2.0 not, and the finally puts 1.0 back.
        server.minVersion = "2.0"
        try {
            val api = OrderflowApplication.context.api
            fun forceUpdate(version: String) = api.versionCheck("application/json", "device-1", "EN", "ANDROID", version,
                InputForceUpdateRequestModel("ANDROID", version)).blockingGet().body()!!["forceUpdate"].asBoolean
            assertTrue(forceUpdate("1.0"))
            assertFalse(forceUpdate("2.0"))
        } finally {
            server.minVersion = "1.0"
        }
        val check = request("api/sm/customer/v1/appVersion")
        // After login the token is sent with a lowercase bearer prefix.
        assertEquals("bearer $token", check["authorization"])
        assertEquals("device-1", check["device_id"])
        assertEquals("ANDROID", check["platform"])
    }
}
