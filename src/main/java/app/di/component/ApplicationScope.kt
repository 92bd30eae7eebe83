package app.di.component

import javax.inject.Singleton

/**
 * Marker interface annotated as a singleton for dependency injection scoping.
 */
@Singleton
interface ApplicationScope
