package app.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonParser
import retrofit2.Response

/**
 * Device, app and response helpers shared by the providers, the view models and the screens.
 */
object AppUtils {
    /**
     * The offline snackbar on screen, kept so that the online branch can dismiss it.
     */
    var snackbar: Snackbar? = null

    /**
     * Returns obj unchanged; a null obj throws NullPointerException carrying msg.
     */
    @JvmStatic
    fun <T> checkNotNull(obj: T?, msg: String): T = obj ?: throw NullPointerException(msg)

    /**
     * The device's ANDROID_ID, or "" when it has none.
     */
    @JvmStatic
    fun getDeviceId(context: Context?): String =
        Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Null when context is null; getPackageInfo throws NameNotFoundException if the package is not
     * found.
     */
    @JvmStatic
    fun versionName(context: Context?): String? =
        context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName

    /**
     * True while the battery is charging or full, from the sticky battery broadcast.
     */
    @JvmStatic
    fun isCharging(context: Context?): Boolean {
        // A null receiver only reads the sticky broadcast; with no context or no intent, status is
        // null and the result is false.
        val status = context?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }

    /**
     * The text the device-info dialog shows and copies.
     */
    @JvmStatic
    fun getDeviceInfo(context: Context?): String =
        "Device ID: ${getDeviceId(context)}\nModel: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                "Android: ${Build.VERSION.RELEASE}\nApp version: ${versionName(context)}"

    /**
     * The "message" of an error body, or null when the body has none.
     */
    @JvmStatic
    fun errorMessageHandler(response: Response<*>): String? {
        // string() consumes the error body, so it can be read only once per response.
        val body = response.errorBody()?.string() ?: return null
        // A body that is not a JSON object throws here instead of returning null.
        return JsonParser.parseString(body).asJsonObject.get("message")?.asString
    }
}
