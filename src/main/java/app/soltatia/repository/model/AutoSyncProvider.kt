package app.soltatia.repository.model

/**
 * A Garmin OAuth1 token and its secret: the request token of the first leg, then the user's access
 * token.
 */
data class AutoSyncProvider(val oauthToken: String, val oauthTokenSecret: String)
