/*
 * Result of verifyCorporateEmail; MaxUsersReached is reported separately from Error.
 */
package app.soltatia.data

enum class CorporateEmailStatus {
    IsCorporateEmail,
    IsNotCorporateEmail,
    MaxUsersReached,
    Error,
}
