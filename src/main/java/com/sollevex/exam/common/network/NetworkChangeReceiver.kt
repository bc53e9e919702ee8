/*
 * Broadcast receiver that, on any broadcast it gets, checks whether the active network offers
 * internet capability and passes that Boolean to the callback given at construction.
 */
package com.sollevex.exam.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkChangeReceiver(private val onNetworkChange: (Boolean) -> Unit = {}) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context skips the check and the callback entirely.
        context?.let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val activeNetworkCapabilities =
                connectivityManager.getNetworkCapabilities(network)
            // False when no capabilities are returned or the network lacks
            // NET_CAPABILITY_INTERNET. It does not check whether the connection is validated.
            val isConnected =
                activeNetworkCapabilities != null && activeNetworkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            onNetworkChange(isConnected)
        }
    }
}
