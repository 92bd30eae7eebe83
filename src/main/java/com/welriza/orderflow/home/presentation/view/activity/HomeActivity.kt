package com.welriza.orderflow.home.presentation.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.feedback.storage.FeedbackPrefs
import app.home.view.callbacks.SettingsDialogListener
import app.model.state.EventType
import app.model.state.FragmentNavigator
import app.model.state.ResultListener
import app.ui.widget.PermissionDialog
import com.rp.th.store.prod.R
import com.welriza.orderflow.component.DeviceHealthService
import com.welriza.orderflow.home.presentation.view.fragment.HomeFragment
import com.welriza.orderflow.utils.location.LocationEvent
import com.welriza.orderflow.utils.location.LocationListener
import login.ui.LoginFragment

/**
 * The start: shows the login screen, or the home screen when a login is stored, and swaps them on
 * each result. It also starts the health reports and asks for the location permission.
 */
class HomeActivity : AppCompatActivity(), ResultListener {
    var permissionManager: LocationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Only the first creation picks the screen; after a recreation the fragment manager
        // restores the one shown.
        if (savedInstanceState == null) {
            val loggedIn = getSharedPreferences("Feedback", Context.MODE_PRIVATE).getBoolean("IS_LOGGED_IN", false)
            val authData = Bundle()
            // The stored model is read even when logged out, but it is passed on only when
            // IS_LOGGED_IN is true.
            authData.putParcelable("AUTH_DATA", FeedbackPrefs.getModel().loginResponseModel)
            // Logged in opens home with AUTH_DATA; otherwise the null bundle makes onResult show
            // the login screen.
            onResult(1, if (loggedIn) authData else null)
        }
        // This runs on every creation, rotations included, so the service receives repeated start
        // requests.
        startService(Intent(this, DeviceHealthService::class.java))
        // Request code 1; the answer arrives in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
    }

    /**
     * Result 1 with AUTH_DATA opens the home screen; without it (a logout) the login screen.
     */
    override fun onResult(resultCode: Int, result: Bundle?) {
        // Any other result code is ignored.
        if (resultCode != 1) return
        val fragment = if (result != null) HomeFragment().apply { arguments = result } else LoginFragment()
        FragmentNavigator.replaceFragment(this, fragment, R.id.container, 0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, counts as denied and opens the
        // dialog.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            // If permissionManager is unset, the grant is not passed on.
            permissionManager?.onLocationEvent(LocationEvent(EventType.LOCATION, true))
        } else {
            val dialog = PermissionDialog(this)
            dialog.callback = SettingsDialogListener(this, dialog)
            dialog.show()
        }
    }

    /**
     * The location settings are opened from here for request code 1: the shown screen handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded only to the fragment in R.id.container; if none is there, the result is
        // dropped.
        supportFragmentManager.findFragmentById(R.id.container)?.onActivityResult(requestCode, resultCode, data)
    }
}
