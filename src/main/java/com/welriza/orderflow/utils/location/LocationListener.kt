/*
 * Receives location permission results; HomeActivity sends one when the permission is granted.
 */
package com.welriza.orderflow.utils.location

interface LocationListener {
    fun onLocationEvent(event: LocationEvent)
}
