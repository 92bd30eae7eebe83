/*
 * Turns each connectivity broadcast into one online flag and passes it to the callback stored in
 * the shared companion field.
 */
package com.welriza.orderflow.core.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Receives connectivity changes and hands the online flag to networkListener.
 */
class NetworkInfoBroadCast : BroadcastReceiver() {
    companion object {
        /**
         * Shared by every instance of the receiver; while it is null, broadcasts are dropped.
         */
        var networkListener: ((Boolean) -> Unit)? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network counts as offline, because a null network info gives false.
        networkListener?.invoke(manager.activeNetworkInfo?.isConnected == true)
    }
}
