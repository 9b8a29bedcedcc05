// Stand-in for Firebase Auth's credentials and providers (sign-in service, not served).
package com.google.firebase.auth

import java.util.Base64
import org.json.JSONObject

open class AuthCredential internal constructor(val provider: String, internal val secret: String, internal val email: String?,
    internal val name: String? = null)

internal class EmailLinkCredential(email: String, link: String) : AuthCredential(EmailAuthProvider.PROVIDER_ID, link, email)

object EmailAuthProvider {
    const val PROVIDER_ID = "password"
    const val EMAIL_LINK_SIGN_IN_METHOD = "emailLink"

    @JvmStatic
    fun getCredentialWithLink(email: String, emailLink: String): AuthCredential = EmailLinkCredential(email, emailLink)
}

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    /** Google's ID token is a JWT: its claims give the account's email and name, as Firebase reads them. */
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential {
        val claims = idToken?.let(::jwtClaims)
        return AuthCredential(PROVIDER_ID, idToken ?: accessToken.orEmpty(), claims?.optString("email")?.ifEmpty { null },
            claims?.optString("name")?.ifEmpty { null })
    }
}

/** The claims of a JWT (header.claims.signature, each part base64url), or null for another token. */
internal fun jwtClaims(token: String): JSONObject? =
    runCatching { JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1]))) }.getOrNull()

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    /** Firebase asks Facebook whose token it is; here the token the run's Facebook page issued carries its account's claims as a JWT. */
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential {
        val claims = jwtClaims(accessToken)
        return AuthCredential(PROVIDER_ID, accessToken, claims?.optString("email")?.ifEmpty { null }, claims?.optString("name")?.ifEmpty { null })
    }
}
