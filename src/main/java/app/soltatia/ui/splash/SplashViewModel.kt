/*
 * Picks the screen the splash should open by checking conditions in a fixed priority order, and
 * reports it through a callback launched on the view model's coroutine scope. The checks run in
 * this order: a signed-in user, the accepted terms version, then whether post-sign-in onboarding
 * was seen. Inside the seen branch, email and corporate-email verification links take precedence
 * over the subscription check. Each link check needs both a stored pending address and a marker
 * substring in the deep link, so a link on its own does not match. Each SplashDestination carries
 * the data its target screen needs.
 */
package app.soltatia.ui.splash

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.soltatia.data.local.AuthPreferences
import app.soltatia.domain.User
import app.soltatia.extensions.launchWithHandler
import app.soltatia.managers.auth.AuthProvider
import app.soltatia.utils.CrashReporter
import app.soltatia.widgets.PurchaseManager
import base.BaseViewModel
import entity.toUser
import kotlinx.coroutines.delay
import javax.inject.Inject
import usecases.user.UserStatusUseCase

class SplashViewModel @Inject constructor(
    private val firebaseAuthManager: AuthProvider,
    private val getUserUseCase: UserStatusUseCase,
    private val crashManager: CrashReporter,
    private val purchaseManager: PurchaseManager,
    private val prefsUtils: AuthPreferences
) : BaseViewModel() {

    /**
     * Lowest accepted terms version. A stored value of 0 fails isMinVersionMet and routes to
     * Terms, while 1 or more passes.
     */
    private val minVersion = 1

    /**
     * Destinations that need data are classes; the others are singleton objects.
     */
    sealed class SplashDestination {
        object OnBoardingDestination : SplashDestination()
        object TermsDestination : SplashDestination()
        object SubscriptionDestination : SplashDestination()
        object HomeDestination : SplashDestination()
        data class EditProfile(val uri: Uri? = null) : SplashDestination()

        data class PostSignInOnboarding(
            val user: User,
            val skipToEditProfile: Boolean,
            val skipToCorporateSubVerification: Boolean,
            val uri: Uri?
        ) : SplashDestination()

        class CorporateSubscriptionDestination(
            val user: User,
            val uri: Uri
        ) : SplashDestination()
    }

    /**
     * Calls onNavigate at most once per call. The early returns stop further checks after the
     * first match.
     */
    fun resolveDestination(uri: Uri?, onNavigate: (SplashDestination) -> Unit) {

        viewModelScope.launchWithHandler launch@{

            // A deep link skips the 2000 ms pause so the link opens at once; a plain launch waits
            // the full pause.
            delay(if (uri != null) 0 else 2000)

            // Without a signed-in user, no other check runs.
            if (!hasAuthUser()) {
                onNavigate(SplashDestination.OnBoardingDestination)
                return@launch
            }

            if (!isMinVersionMet) {
                onNavigate(SplashDestination.TermsDestination)
                return@launch
            }

            if (prefsUtils.isPostSignInOnboardingSeen()) {
                if (isVerifyEmailLink(uri)) {
                    onNavigate(SplashDestination.EditProfile(uri))
                    return@launch
                }

                if (uri != null && isCorporateEmailLink(uri)) {
                    // If the use case returns null, no destination is reported for this link, and
                    // the return still skips the later checks.
                    getUserUseCase.run()?.let { user ->
                        onNavigate(SplashDestination.CorporateSubscriptionDestination(user.toUser(), uri))
                    }
                    return@launch
                }

                // A pending address with no matching link still reopens profile editing, with no
                // URI attached.
                if (prefsUtils.getPendingUnverifiedEmail() != null) {
                    onNavigate(SplashDestination.EditProfile())
                    return@launch
                }

                // Reached only when no verification case applied. A failed entitlement lookup is
                // logged and treated as Home, not as the subscription screen.
                purchaseManager.hasActiveEntitlement().onSuccess { hasActiveSubscription ->
                    if (hasActiveSubscription) {
                        onNavigate(SplashDestination.HomeDestination)
                    } else {
                        onNavigate(SplashDestination.SubscriptionDestination)
                    }
                }.onFailure { error ->
                    crashManager.logException(error)
                    onNavigate(SplashDestination.HomeDestination)
                }
            } else {
                // On the first run after sign-in, the link checks are passed to onboarding as
                // flags instead of being routed directly. A null user here also reports nothing.
                getUserUseCase.run()?.let { user ->
                    onNavigate(
                        SplashDestination.PostSignInOnboarding(
                            skipToEditProfile = isVerifyEmailLink(uri),
                            skipToCorporateSubVerification = isCorporateEmailLink(uri),
                            uri = uri,
                            user = user.toUser(),
                        )
                    )
                }
            }
        }
    }

    private val isMinVersionMet: Boolean
        get() = prefsUtils.getTermsVersionAccepted() >= minVersion

    /**
     * A null uri becomes the string "null" through toString, so it never matches. For example, a
     * stored corporate address plus a link containing corporateEmailVerify gives true.
     */
    private fun isCorporateEmailLink(uri: Uri?): Boolean =
        (prefsUtils.getPendingUnverifiedCorpEmail() != null && (uri.toString()
            .contains("corporateEmailVerify")))

    /**
     * Same pattern as the corporate check, keyed on the ordinary pending email and the
     * verifyUserEmail marker.
     */
    private fun isVerifyEmailLink(uri: Uri?): Boolean =
        (prefsUtils.getPendingUnverifiedEmail() != null && uri.toString()
            .contains("verifyUserEmail"))

    private fun hasAuthUser(): Boolean = firebaseAuthManager.getCurrentUser() != null
}
