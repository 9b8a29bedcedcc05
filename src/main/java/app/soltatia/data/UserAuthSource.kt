package app.soltatia.data

interface UserAuthSource {
    /**
     * Signs the user out and deletes the locally stored user data.
     */
    suspend fun signOut(): Any?
}
