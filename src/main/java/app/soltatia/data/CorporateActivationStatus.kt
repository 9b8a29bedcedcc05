/*
 * Result of activateCorporateSubscription: the subscription was Activated, or an Error occurred.
 */
package app.soltatia.data

enum class CorporateActivationStatus {
    Activated,
    Error,
}
