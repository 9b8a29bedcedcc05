/*
 * Result of removeSubscription: the corporate subscription was Deactivated, or an Error occurred.
 */
package app.soltatia.data

enum class CorporateDeactivationStatus {
    Deactivated,
    Error,
}
