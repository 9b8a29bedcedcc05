/*
 * Classifies the active network by its transport, so callers can tell whether a connection exists
 * and what kind it is.
 */
package app.soltatia.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityNetworkUtil (private val connectivityManager: ConnectivityManager) : NetworkUtil {

    override fun hasInternet(): Boolean{
        return getNetworkType() != NetworkType.NO_INTERNET
    }

    fun getNetworkType(): NetworkType {
        var result = NetworkType.NO_INTERNET
        // When no capabilities come back for the active network, the result stays NO_INTERNET.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
            // Branches are checked in order. A network that reports both Wi-Fi and VPN transports
            // is therefore classified as WIFI.
            result = when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    NetworkType.WIFI
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    NetworkType.MOBILE
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                    NetworkType.VPN
                }
                else -> NetworkType.NO_INTERNET
            }
        }
        return result
    }
}
