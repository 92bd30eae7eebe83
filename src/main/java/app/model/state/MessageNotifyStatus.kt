/*
 * Pairs an optional event type with an untyped payload for notification.
 */
package app.model.state

data class MessageNotifyStatus(val status: EventType?, val data: Any?)
