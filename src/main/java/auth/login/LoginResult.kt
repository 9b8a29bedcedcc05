/*
 * Pairs the provider that signed the user in with the token it returned.
 */
package auth.login

data class LoginResult(val type: LoginType, val token: String)
