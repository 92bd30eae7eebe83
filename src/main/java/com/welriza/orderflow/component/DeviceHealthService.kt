package com.welriza.orderflow.component

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.health.report.HealthReportTask
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer

/**
 * Sends health reports from a timer while the service runs; binding is not supported.
 */
class DeviceHealthService : Service() {
    private val disposables = CompositeDisposable()
    var healthCheckCount = 0;
    private var timer: Timer? = null

    override fun onBind(intent: Intent): IBinder {
        TODO("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // runs the health report right away and then every minute, on one timer: a repeated start
        // replaces the earlier one
        timer?.cancel()
        timer = Timer()
        timer?.schedule(
            HealthReportTask(this), 0, 60000
        );

        // Asks the system to recreate the service if it is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

}
