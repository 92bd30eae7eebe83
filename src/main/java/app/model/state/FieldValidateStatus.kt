/*
 * Result of validating a field, with an optional message and event type.
 */
package app.model.state

data class FieldValidateStatus(val isValid: Boolean, val msg: String?, val status: EventType?)
