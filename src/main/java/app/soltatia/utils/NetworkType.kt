/*
 * Connection kinds; NO_INTERNET also covers unrecognised transports.
 */
package app.soltatia.utils

enum class NetworkType {
    NO_INTERNET,
    MOBILE,
    WIFI,
    VPN
}
