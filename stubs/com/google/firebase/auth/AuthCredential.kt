// Stand-in for Firebase Auth's credentials and providers (sign-in service, not served).
package com.google.firebase.auth

open class AuthCredential internal constructor(val provider: String, internal val secret: String, internal val email: String?)

internal class EmailLinkCredential(email: String, link: String) : AuthCredential(EmailAuthProvider.PROVIDER_ID, link, email)

object EmailAuthProvider {
    const val PROVIDER_ID = "password"
    const val EMAIL_LINK_SIGN_IN_METHOD = "emailLink"

    @JvmStatic
    fun getCredentialWithLink(email: String, emailLink: String): AuthCredential = EmailLinkCredential(email, emailLink)
}

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(PROVIDER_ID, idToken ?: accessToken.orEmpty(), null)
}

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential(PROVIDER_ID, accessToken, null)
}
