/*
 * Sets up process-wide state at startup. onCreate stores this instance in the companion's context,
 * which both appInstance and getInstance return, so any instance of the class reaches the
 * registered application. It then registers a receiver for connectivity changes, builds the Dagger
 * AppComponent from the login, home and network modules, and injects the api field. Reading
 * context before onCreate throws, since it is lateinit.
 */
package com.welriza.orderflow.core.application

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.di.component.AppComponent
import app.di.component.DaggerAppComponent
import app.di.module.HomeModule
import app.di.module.LoginModule
import app.di.module.NetworkModule
import com.welriza.orderflow.component.Api
import com.welriza.orderflow.core.network.NetworkInfoBroadCast
import javax.inject.Inject

class OrderflowApplication : Application() {
    private var networkInfoBroadCast: NetworkInfoBroadCast? = null
    companion object {
        lateinit var context: OrderflowApplication
        var appComponent: AppComponent? = null

        fun getInstance(): OrderflowApplication = context
    }
    val appInstance: OrderflowApplication
        get() {
            return context
        }
    @Inject
    lateinit var api: Api

    override fun onCreate() {
        super.onCreate()
        context = this
        networkInfoBroadCast = NetworkInfoBroadCast()
        // A failure to register is swallowed, so startup goes on without connectivity broadcasts.
        try {
           registerReceiver(
                    networkInfoBroadCast,
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }catch (e : Exception){}

        appComponent = run {
            DaggerAppComponent.builder()
                .loginModule(LoginModule())
                .homeModule(HomeModule())
                .networkModule(NetworkModule())
                .build()
        }

        appComponent?.inject(this)
    }
}
