package com.prilero.healthkit.models

/**
 * Outcome of an authorization flow: a token on success, dismissed, or failure with its error.
 */
sealed class AuthFlowResult {
    data class Success(val authFlowToken: AuthFlowToken) : AuthFlowResult()
    object Dismissed : AuthFlowResult()
    data class Failure(val throwable: Throwable) : AuthFlowResult()
}
