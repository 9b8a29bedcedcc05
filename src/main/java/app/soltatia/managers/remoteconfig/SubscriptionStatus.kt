/*
 * The two states of the remote subscription switch: enabled or disabled.
 */
package app.soltatia.managers.remoteconfig

enum class SubscriptionStatus {
    enabled,
    disabled,
}
