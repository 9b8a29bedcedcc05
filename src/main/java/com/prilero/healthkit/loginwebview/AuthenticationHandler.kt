/*
 * Receives a login page's load errors and the reached callback URL.
 */
package com.prilero.healthkit.loginwebview

interface AuthenticationHandler {
    fun onError(errorCode: Int, description: CharSequence)
    fun onCallback(url: String)
}
