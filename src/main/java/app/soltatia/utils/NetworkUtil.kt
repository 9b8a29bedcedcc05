/*
 * Connectivity check, implemented by ConnectivityNetworkUtil from the network's transport.
 */
package app.soltatia.utils

interface NetworkUtil {
    fun hasInternet(): Boolean
}
