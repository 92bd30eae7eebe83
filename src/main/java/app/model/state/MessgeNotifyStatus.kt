package app.model.state

/**
 * Pairs an event type with an arbitrary payload.
 */
data class MessgeNotifyStatus(val status: EventType, val data: Any)
