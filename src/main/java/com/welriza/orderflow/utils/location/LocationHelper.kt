package com.welriza.orderflow.utils.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import app.feedback.storage.FeedbackPrefs

/**
 * Reads the GPS location into FeedbackPrefs' PrefModel, or sends the user to the location settings.
 */
class LocationHelper {

    /**
     * Saves the last known GPS fix at once, or the next one when there is none yet.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(activity: Activity?) {
        // A null activity or no location service ends the call without saving anything.
        val manager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (last != null) {
            saveLocation(last)
        } else {
            // With a null looper the fix is delivered on the calling thread, so that thread needs
            // a Looper, e.g. the main thread.
            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, { saveLocation(it) }, null)
        }
    }

    /**
     * Opens the location settings; the host gets the result under request code 1.
     */
    fun promptEnableGps(activity: Activity?) {
        activity?.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1)
    }

    /**
     * Read, change and save back, so the model's other fields are kept. Coordinates are stored as
     * strings, e.g. 13.75 becomes "13.75".
     */
    private fun saveLocation(location: Location) {
        val model = FeedbackPrefs.getModel()
        model.currentLatitude = location.latitude.toString()
        model.currentLongitude = location.longitude.toString()
        FeedbackPrefs.saveModel(model)
    }
}
