/*
 * Records that the terms were accepted and chooses the next screen. acceptTerms first stores
 * termsVersion in preferences and then calls fetchUser. fetchUser sends GoHome if post-sign-in
 * onboarding was already seen. Otherwise it loads the user and asks for onboarding with it. The
 * result is delivered through the callback and not returned.
 */
package app.soltatia.ui.terms

import androidx.lifecycle.viewModelScope
import app.soltatia.data.local.AuthPreferences
import app.soltatia.domain.User
import app.soltatia.extensions.launchWithHandler
import entity.toUser
import javax.inject.Inject
import usecases.user.UserStatusUseCase
import base.BaseViewModel

class TermsViewModel @Inject constructor(
    private val prefsUtils: AuthPreferences,
    private val getUserUseCase: UserStatusUseCase,
) : BaseViewModel() {

    /**
     * The version saved on acceptance is fixed at 1 here.
     */
    private val termsVersion = 1

    sealed class NextDestination {
        object GoHome: NextDestination()
        data class ShowPostSignUpOnboarding(val user: User): NextDestination()
    }

    private fun fetchUser(block: (NextDestination) -> Unit) {
        viewModelScope.launchWithHandler(block = {
            if (prefsUtils.isPostSignInOnboardingSeen()) {
                block(NextDestination.GoHome)
            } else {
                // If the use case returns null, block is never called and no navigation happens.
                getUserUseCase.run()?.let { entityUser ->
                    val user = entityUser.toUser()
                    block(NextDestination.ShowPostSignUpOnboarding(user))
                }
            }
        })
    }

    fun acceptTerms(
        block: (NextDestination) -> Unit,
    ) {
        viewModelScope.launchWithHandler {
            prefsUtils.setTermsVersionAccepted(termsVersion)
            fetchUser(block)
        }
    }
}
