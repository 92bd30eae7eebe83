/*
 * Periodic timer job that, while the Feedback preferences mark the user as logged in, counts runs
 * on the DeviceHealthService and sends a device health report on every fifth such run. The report
 * carries battery level, charging state and app version. Its Authorization header comes from the
 * login model stored as JSON. It is sent through the application's api, and the result reaches
 * ResponseLogger through ApiResponseObserver.
 */
package app.health.report

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import app.feedback.storage.FeedbackPrefs
import com.google.gson.Gson
import com.welriza.orderflow.component.DeviceHealthService
import com.welriza.orderflow.core.application.OrderflowApplication
import com.welriza.orderflow.home.data.model.request.DeviceHealthReq
import com.welriza.orderflow.home.presentation.view.activity.HomeActivity
import com.welriza.orderflow.login.data.model.response.LoginResponseModel
import app.utils.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TimerTask

class HealthReportTask(private val service: DeviceHealthService) :
    TimerTask() {

    override fun run() {
        val sharedPreferences = OrderflowApplication().appInstance.getSharedPreferences("Feedback",
            Context.MODE_PRIVATE)
        // FeedbackPrefs is pointed at the Feedback preferences before its getModel is called in
        // the process loop below.
        FeedbackPrefs.preferences = sharedPreferences
        if (sharedPreferences?.getBoolean(
                "IS_LOGGED_IN", false)!!
        ) {
            // The counter lives on the service, so it survives between runs; runs made while
            // logged out leave it unchanged.
            service.healthCheckCount = service.healthCheckCount+1
            val context = service.applicationContext
            val packageName = context.packageName
            val am = service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val procInfos = am.runningAppProcesses
            if (procInfos != null) {
                // The loop stops at this app's own process if it is in the foreground; each
                // process met before that point gets an Intent prepared.
                for (processInfo in procInfos) {
                    if (processInfo.processName == packageName &&
                        processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        break
                    }
                    // NEW_TASK is set because the Intent is built from a service context rather
                    // than an activity.
                    val intent = Intent(service, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val model=FeedbackPrefs.getModel()
                    val bundle = Bundle()
                    bundle.putParcelable("AUTH_DATA", model.loginResponseModel)
                    intent.putExtras(bundle)
                }
            }

            // A health report is sent on every fifth run
            if (service.healthCheckCount == 5) {
                service.healthCheckCount = 0

                val healthReq = DeviceHealthReq()
                val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                val batteryStatus =
                    OrderflowApplication.context.registerReceiver(null, intentFilter)
                val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
                // Level over scale as a percentage, for example 45 of 100 gives 45; if the
                // broadcast is missing, both values are -1 and the result is 100.
                val batteryLevel = (level / scale.toFloat() * 100.0f).toInt()
                healthReq.batteryLevel = batteryLevel
                // Both charging flags are filled from the same isCharging call, so they always
                // match.
                healthReq.isOnCharging = AppUtils.isCharging(OrderflowApplication().appInstance)
                healthReq.isConnectedToPower = AppUtils.isCharging(OrderflowApplication().appInstance)
                healthReq.appVersion = AppUtils.versionName(service)

                // Authorization header built from the stored login model
                val headers = HashMap<String, String>()
                val feedbackPreferences = OrderflowApplication.context.getSharedPreferences("Feedback", Context.MODE_PRIVATE)
                val gson = Gson()
                val json = feedbackPreferences?.getString("Model", "")
                var loginModel: LoginResponseModel? = null
                // A stored Model entry is required; if the string is empty, loginModel stays null
                // and the cast below throws, ending this run.
                if (!json?.isEmpty()!!) {
                    loginModel = gson.fromJson(json, LoginResponseModel::class.java)
                }
                val loginResponseModel = loginModel as LoginResponseModel
                headers["Authorization"] = loginResponseModel.tokenType + " " + loginResponseModel.accessToken

                // If api is null the safe calls skip the request; otherwise the work runs on the
                // io scheduler and the result is delivered on the main thread.
                OrderflowApplication().appInstance.api
                    ?.sendDeviceHealth(headers, healthReq)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith(ApiResponseObserver(ResponseLogger()))
            }
        }
    }
}
