// Stand-in for Firebase Auth's exceptions (sign-in service, not served).
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
