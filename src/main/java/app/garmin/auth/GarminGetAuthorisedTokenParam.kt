/*
 * Input for exchanging an OAuth verifier, holding the consumer credentials and the request token.
 */
package app.garmin.auth

import app.soltatia.repository.model.AutoSyncProvider

data class GarminGetAuthorisedTokenParam(
    val consumerKey: String,
    val consumerSecret: String,
    val requestOauthToken: AutoSyncProvider,
    val oAuthVerifier: String
)
