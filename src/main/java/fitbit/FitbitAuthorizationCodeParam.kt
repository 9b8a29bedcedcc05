package fitbit

/**
 * The authorization code that Fitbit's redirect carries back to the app.
 */
data class FitbitAuthorizationCodeParam(val code: String)
