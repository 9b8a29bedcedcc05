/*
 * Consumer credentials used to ask for an unauthorised OAuth token.
 */
package app.garmin.auth

data class GarminGetUnauthorisedTokenParam(
    val consumerKey: String,
    val consumerSecret: String
)
