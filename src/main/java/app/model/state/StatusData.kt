/*
 * Mutable holder of an optional event status and an untyped data payload.
 */
package app.model.state

class StatusData(var status: EventType?, var data: Any? = null, throwable: Throwable? = null, eventType: EventType? = null)
