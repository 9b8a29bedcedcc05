package app.soltatia.ui.corporateSubscription

import app.soltatia.domain.User

/**
 * Objects are singletons, so repeated emissions of the same object compare equal.
 */
sealed class CorporateSubscriptionState {
    object Initial : CorporateSubscriptionState()
    object Loading : CorporateSubscriptionState()
    object Cancelled : CorporateSubscriptionState()
    object Dismissed : CorporateSubscriptionState()
    /**
     * Carries a string resource id rather than text, so the message is resolved at display time.
     */
    data class GenericError(val errorMsgId: Int) : CorporateSubscriptionState()
    object Completed : CorporateSubscriptionState()
    object Retry : CorporateSubscriptionState()
    object Skipped : CorporateSubscriptionState()
    data class OnSubscriptionSuccess(val user: User) : CorporateSubscriptionState()
    /**
     * Plain class, not data class, so two instances with the same fields are never equal and each
     * emission counts as a new event; corporateEmail may be null.
     */
    class SubmitCorporateDetails(
        val name: String,
        val email: String,
        val userId: String,
        val corporateEmail: String?
    ) : CorporateSubscriptionState()

    object NavigateBack : CorporateSubscriptionState()
    data class ShowEmailConfirmationRequest(val email: String) : CorporateSubscriptionState()
    object Dismiss : CorporateSubscriptionState()
    data class UpdateSubmitButton(val isEnabled: Boolean) : CorporateSubscriptionState()
    data class UpdateUserDetails(
        val user: User,
        val corporateEmail: String?,
        val verificationDate: String?
    ) : CorporateSubscriptionState()
}
