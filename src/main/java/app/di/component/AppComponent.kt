package app.di.component

import com.welriza.orderflow.core.application.OrderflowApplication
import javax.inject.Singleton

/**
 * The application component, annotated as a singleton for dependency injection scoping.
 */
@Singleton
interface AppComponent {
    /**
     * Fills the application's injected members from the providers that AppComponentImpl builds.
     */
    fun inject(application: OrderflowApplication)
}
