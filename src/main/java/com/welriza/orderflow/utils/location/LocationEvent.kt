package com.welriza.orderflow.utils.location

import app.model.state.EventType

/**
 * A location permission result: enabled is true when it was granted.
 */
data class LocationEvent(val type: EventType, val enabled: Boolean)
