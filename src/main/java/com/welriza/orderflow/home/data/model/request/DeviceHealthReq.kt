package com.welriza.orderflow.home.data.model.request

/**
 * Health report body filled by HealthReportTask.
 */
data class DeviceHealthReq(
    var batteryLevel: Int? = null,
    var isOnCharging: Boolean? = null,
    var isConnectedToPower: Boolean? = null,
    var appVersion: String? = null
)
