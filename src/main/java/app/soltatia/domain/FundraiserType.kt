/*
 * Enumerates four fundraiser kinds, NONE among them.
 */
package app.soltatia.domain

enum class FundraiserType {
    NONE,
    MANUAL,
    JUSTGIVING,
    DONORDRIVE
}
