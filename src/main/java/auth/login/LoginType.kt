/*
 * Closed set of login providers, so a when over LoginType can be exhaustive.
 */
package auth.login

sealed class LoginType {
    object Facebook : LoginType()
    object Google : LoginType()
}
