// Stand-in for Firebase Auth (sign-in service, not served). Signs in locally: a credential or an
// email link gives a current user with a stable uid and an ID token; sign-out clears it. No server.
package com.google.firebase.auth

import android.net.Uri
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    /** Links this stand-in has "sent", by link, with the address each was sent to. */
    private val sentLinks = LinkedHashMap<String, String>()

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val email = credential.email
        if (credential.secret.isBlank() || (credential is EmailLinkCredential && sentLinks[credential.secret] != email)) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The credential is malformed or has expired."))
        }
        // The uid is a name-based UUID of the provider and email (or the secret), so the same
        // account always gets the same uid; Firebase assigns uids on its server instead.
        val uid = UUID.nameUUIDFromBytes("${credential.provider}:${email ?: credential.secret}".toByteArray()).toString()
        val user = currentUser?.takeIf { it.uid == uid } ?: FirebaseUser(uid, email, credential.name)
        user.link(credential)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signInWithEmailLink(email: String, emailLink: String): Task<AuthResult> =
        signInWithCredential(EmailAuthProvider.getCredentialWithLink(email, emailLink))

    fun isSignInWithEmailLink(link: String): Boolean {
        val uri = Uri.parse(link)
        return uri.getQueryParameter("mode") == "signIn" && !uri.getQueryParameter("oobCode").isNullOrEmpty()
    }

    /** Nothing is mailed here: the link is logged (tag FirebaseAuth) so a run can open it. */
    fun sendSignInLinkToEmail(email: String, actionCodeSettings: ActionCodeSettings): Task<Void> {
        val link = Uri.parse(actionCodeSettings.url).buildUpon()
            .appendQueryParameter("mode", "signIn")
            .appendQueryParameter("oobCode", UUID.randomUUID().toString())
            .build().toString()
        sentLinks[link] = email
        Log.i("FirebaseAuth", "sign-in link for $email: $link")
        return Tasks.forResult(null)
    }

    fun signOut() {
        currentUser = null
    }

    internal fun wasSentTo(link: String): String? = sentLinks[link]

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class AuthResult(val user: FirebaseUser?)

class GetTokenResult(val token: String?)

class ActionCodeSettings private constructor(val url: String, val canHandleCodeInApp: Boolean, val androidPackageName: String?) {

    class Builder internal constructor() {
        private var url = ""
        private var handleCodeInApp = false
        private var packageName: String? = null

        fun setUrl(url: String) = apply { this.url = url }
        fun setHandleCodeInApp(status: Boolean) = apply { handleCodeInApp = status }
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?) =
            apply { this.packageName = packageName }
        fun build() = ActionCodeSettings(url, handleCodeInApp, packageName)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
