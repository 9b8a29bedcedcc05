package app.soltatia.data

interface UserAuthSource {
    /**
     * The token is fetched asynchronously, since the call is suspend.
     */
    suspend fun getAuthToken(): Any?
}
