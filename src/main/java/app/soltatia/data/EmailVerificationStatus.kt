/*
 * Result of verifyEmail and unverifyEmail: Success or Error, with no further detail.
 */
package app.soltatia.data

enum class EmailVerificationStatus {
    Success,
    Error,
}
