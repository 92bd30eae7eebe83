/*
 * Marker interface whose only member is an empty named companion object.
 */
package app.feedback.model

interface Singletons {
    companion object SingletonHolder
}
