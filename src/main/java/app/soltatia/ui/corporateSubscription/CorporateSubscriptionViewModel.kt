/*
 * Runs the corporate subscription screen: it loads the user, tracks email edits, and drives
 * verification, activation and deactivation of the corporate subscription. All outcomes are posted
 * as events on one stream that the screen observes. orignalUser is the baseline and updatedUser
 * holds the edits, and isEmailChanged compares the two. Entering a new corporate email stores it
 * as pending and sends a sign-in link. verifyEmailLink finishes that flow by signing in with the
 * link and then activating the subscription.
 */
package app.soltatia.ui.corporateSubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.soltatia.R
import app.soltatia.data.CorporateActivationStatus
import app.soltatia.data.CorporateDeactivationStatus
import app.soltatia.data.CorporateEmailStatus
import app.soltatia.data.local.AuthPreferences
import app.soltatia.domain.User
import app.soltatia.extensions.getFailureOrNull as asFailure
import app.soltatia.extensions.isValidEmail
import app.soltatia.extensions.launchWithHandler
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.EmailLinkAuth
import app.soltatia.utils.EventLiveData

import base.BaseViewModel

import app.display.formatOptionalPattern
import app.display.parseIsoDateTime

import entity.UserEntity
import entity.toUser

import app.soltatia.repository.CorporateSubscriptionRepository

import model.Result

import usecases.user.CurrentUserUseCase
import usecases.user.UserLookupUseCase
import usecases.user.UserStatusUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every outcome, including failures, reaches the screen as a CorporateSubscriptionState event
 * rather than a return value or thrown exception.
 */
class CorporateSubscriptionViewModel @Inject constructor(
    private val getUserUseCase: UserStatusUseCase,
    private val getRemoteUserUseCase: CurrentUserUseCase,
    private val addOrUpdateUserUseCase: UserLookupUseCase,
    private val corporateSubscriptionRepo: CorporateSubscriptionRepository,
    private val crashManager: CrashReporter,
    private val prefsUtils: AuthPreferences,
    private val emailVerificationManager: EmailLinkAuth,
) : BaseViewModel() {

    /**
     * Events are posted from IO coroutines as well as the main thread.
     */
    private val uiState = EventLiveData<CorporateSubscriptionState>()
    /**
     * Baseline for isEmailChanged; it is only reassigned on load and after a deactivation.
     */
    private lateinit var orignalUser: User
    /**
     * Both user fields are lateinit, so isEmailChanged, onEmailChanged and setUpdatedUser throw
     * UninitializedPropertyAccessException until the init load succeeds.
     */
    private lateinit var updatedUser: User

    init {
        viewModelScope.launchWithHandler(Dispatchers.IO) {
            // The local user is preferred, and the remote fetch runs only when no local entity
            // exists.
            val localUser = getUserUseCase.run() as UserEntity?
            val user: User? = localUser?.toUser() ?: when (val d = getRemoteUserUseCase.run()) {
                is Result.Success -> d.value
                else -> {
                    // A failure with no exception is still logged, using a synthetic
                    // RuntimeException.
                    val e = d.asFailure()?.exception
                        ?: RuntimeException("Remote user cannot be fetched")
                    crashManager.logException(e)
                    // The error event is posted from a separate coroutine; the outer block still
                    // yields null, so neither user field is set.
                    viewModelScope.launchWithHandler {
                        uiState.postEvent(CorporateSubscriptionState.GenericError(R.string.error_unknown_error))
                    }
                    null
                }
            }

            user?.let {
                orignalUser = it
                // updatedUser starts with the same field values as orignalUser, so isEmailChanged
                // is false and the submit button is disabled until the email is edited.
                val updated = it.copy(
                    firstName = it.firstName,
                    lastName = it.lastName,
                    corporateEmail = it.corporateEmail,
                    imageURL = it.imageURL
                )

                // setUpdatedUser launches on viewModelScope and posts UI events, so it is called
                // on Main.
                withContext(Dispatchers.Main) {
                    setUpdatedUser(updated)
                }
            }
        }

        // This runs right after the load is launched, without waiting for it, so a confirmation
        // prompt for an earlier unfinished verification can arrive before the user details.
        prefsUtils.pendingUnverifiedCorpEmail?.let {
            uiState.postEvent(CorporateSubscriptionState.ShowEmailConfirmationRequest(it))
        }
    }

    /**
     * After clearing, neither the init prompt nor verifyEmailLink finds a pending email.
     */
    fun clearPreferences() {
        prefsUtils.clearPendingUnverifiedCorpEmail()
    }

    /**
     * notifyUser=false is used by saveUpdatedUser when the email moves away from an active
     * subscription. In that case no Skipped event is posted and no details refresh is triggered.
     */
    fun deactivateCorporateSubscription(notifyUser: Boolean = true) {
        uiState.postEvent(CorporateSubscriptionState.Dismiss)

        viewModelScope.launch {
            kotlin.runCatching {
                // Exceptions from the repository are caught here; a returned Error status is
                // handled separately below.
                corporateSubscriptionRepo.removeSubscription()
            }.onFailure {
                crashManager.logException(it)
                uiState.postEvent(CorporateSubscriptionState.GenericError(R.string.error_corporate_email_activation))
                uiState.postEvent(CorporateSubscriptionState.Completed)
            }.onSuccess {
                when (it) {
                    CorporateDeactivationStatus.Deactivated -> {
                        // The refreshed remote user is not read back; the cleared fields are
                        // applied locally below instead.
                        getRemoteUserUseCase.run()
                        // Both the stored original and the displayed user lose their corporate
                        // fields, and the original loses its email. A quiet deactivation keeps the
                        // displayed email. As a result, isEmailChanged compares against the
                        // cleared state afterwards.
                        orignalUser = orignalUser.copy(
                            corporateEmailLastVerifiedDate = null,
                            email = null,
                            isCorporateEmailVerified = false,
                            isCorporateSubActive = false,
                            corporate = null
                        )
                        setUpdatedUser(
                            if (notifyUser) orignalUser else orignalUser.copy(email = updatedUser.email),
                            notifyUser
                        )
                        if (notifyUser) {
                            uiState.postEvent(CorporateSubscriptionState.Skipped)
                        }
                    }

                    CorporateDeactivationStatus.Error -> {
                        uiState.postEvent(CorporateSubscriptionState.GenericError(R.string.error_corporate_email_deactivation))
                    }
                }

                // Completed is posted for both statuses, after any error or Skipped event.
                uiState.postEvent(CorporateSubscriptionState.Completed)
            }
        }
    }

    private fun sendEmailVerification(email: String) {
        uiState.postEvent(CorporateSubscriptionState.Dismiss)

        viewModelScope.launch {
            // The "corporateEmailVerify" marker is what verifyEmailLink checks for in the returned
            // link.
            emailVerificationManager.sendSignInLinkToEmail(email, "corporateEmailVerify")
                .onSuccess {
                    // The pending email is stored only once the link has been sent.
                    prefsUtils.pendingUnverifiedCorpEmail = email
                    uiState.postEvent(CorporateSubscriptionState.Completed)
                    uiState.postEvent(CorporateSubscriptionState.ShowEmailConfirmationRequest(email))
                }.onFailure {
                    crashManager.logException(it)
                    uiState.postEvent(CorporateSubscriptionState.GenericError(R.string.error_unknown_error))
                }
        }
    }

    private suspend fun saveUpdatedUser(isCorporateEmailVerified: Boolean?) {
        // The verification flag is applied only to the saved copy; updatedUser itself is not
        // changed.
        val updated = updatedUser.copy(isCorporateEmailVerified = isCorporateEmailVerified)
        when (addOrUpdateUserUseCase.run(UserLookupUseCase.Params(updated))) {
            is Result.Success -> {
                when {
                    // The email must equal corporateEmail and the flag must be true, so the
                    // subscription is activated without sending a link.
                    !updated.email.isNullOrBlank() && isEmailChanged() && updated.email == updated.corporateEmail && updated.isCorporateEmailVerified == true -> {
                        activateCorporateEmail(updated.email)
                    }

                    // Any other changed non-blank email gets a verification link. An active
                    // subscription is first dropped quietly, and the deactivation runs in its own
                    // coroutine alongside the link request.
                    !updated.email.isNullOrBlank() && isEmailChanged() -> {
                        if (orignalUser.isCorporateSubActive == true) {
                            deactivateCorporateSubscription(notifyUser = false)
                        }

                        sendEmailVerification(updated.email)
                    }
                }
            }

            is Result.Failure -> uiState.postEvent(CorporateSubscriptionState.NavigateBack)
        }
    }

    /**
     * Cancelled is posted only for a non-blank invalid email; a null or blank email just returns
     * the validity result with no event.
     */
    private fun validateEmail(userProfile: User): Boolean {
        val isValid = userProfile.email.isValidEmail()
        if (!isValid && !userProfile.email.isNullOrBlank()) {
            uiState.postEvent(CorporateSubscriptionState.Cancelled)
        }

        return isValid
    }

    private suspend fun checkCorporateEmail() {
        uiState.postEvent(CorporateSubscriptionState.Dismiss)
        // Dismiss has already been posted when a null email makes this return, and no Completed
        // follows.
        val email = updatedUser.email ?: return

        kotlin.runCatching {
            corporateSubscriptionRepo.verifyCorporateEmail(email)
        }.onFailure {
            crashManager.logException(it)
            uiState.postEvent(CorporateSubscriptionState.GenericError(R.string.error_unknown_error))
            uiState.postEvent(CorporateSubscriptionState.Completed)

        }.onSuccess {
            var shouldCompleteAction = true

            when (it) {
                CorporateEmailStatus.IsCorporateEmail -> {
                    // The user counts as verified unless the email changed while no subscription
                    // is active. Example: email changed and isCorporateSubActive false gives a
                    // check of true, so the flag is false and saveUpdatedUser sends a link. With
                    // the subscription active, the flag is true and activation can happen
                    // directly.
                    val isCorpEmailVerifiedCheck =
                        isEmailChanged() && updatedUser.isCorporateSubActive != true
                    saveUpdatedUser(isCorporateEmailVerified = !isCorpEmailVerifiedCheck)
                    // The save path posts its own completion events from activation and
                    // verification, so none is posted here.
                    shouldCompleteAction = false
                }

                CorporateEmailStatus.IsNotCorporateEmail -> {
                    uiState.postEvent(CorporateSubscriptionState.Loading)
                }

                CorporateEmailStatus.MaxUsersReached -> {
                    uiState.postEvent(CorporateSubscriptionState.Retry)
                }

                CorporateEmailStatus.Error -> {
                    uiState.postEvent(CorporateSubscriptionState.GenericError(R.string.error_unknown_error))
                }
            }

            if (shouldCompleteAction) {
                uiState.postEvent(CorporateSubscriptionState.Completed)
            }
        }
    }

    private suspend fun activateCorporateEmail(email: String) {
        uiState.postEvent(CorporateSubscriptionState.Dismiss)
        kotlin.runCatching {
            corporateSubscriptionRepo.activateCorporateSubscription(email)
        }.onFailure {
            crashManager.logException(it)
            uiState.postEvent(CorporateSubscriptionState.Completed)
            uiState.postEvent(CorporateSubscriptionState.GenericError(R.string.error_corporate_email_activation))
        }.onSuccess {
            // Completed is posted before the result event on success, and also before the error on
            // failure.
            uiState.postEvent(CorporateSubscriptionState.Completed)
            val successState = when (it) {
                CorporateActivationStatus.Activated -> {
                    getRemoteUserUseCase.run()
                    // The event carries updatedUser, not a reloaded user.
                    CorporateSubscriptionState.OnSubscriptionSuccess(updatedUser)
                }

                CorporateActivationStatus.Error -> CorporateSubscriptionState.GenericError(R.string.error_corporate_email_activation)
            }

            uiState.postEvent(successState)
        }
    }

    /**
     * Does nothing when the email is unchanged, so no repository call is made.
     */
    fun checkCorporateEmailIfChanged() {
        viewModelScope.launchWithHandler {
            if (isEmailChanged()) {
                checkCorporateEmail()
            }
        }
    }

    fun onEmailChanged(email: String?) {
        if (email != updatedUser.email) {
            // navigate=false refreshes only the submit button, not the displayed details.
            setUpdatedUser(updatedUser.copy(email = email), false)
        }
    }

    fun setUpdatedUser(user: User, navigate: Boolean = true) {
        updatedUser = user
        // The button is enabled only when the email is valid and differs from orignalUser's.
        // Example: an unchanged valid email gives false.
        uiState.postEvent(CorporateSubscriptionState.UpdateSubmitButton(validateEmail(user) && isEmailChanged()))

        if (!navigate) return

        viewModelScope.launchWithHandler {
            // The date is null when it is absent or cannot be parsed as ISO date-time; otherwise
            // it is shown as dd/MM/yyyy.
            val lastVerifiedDate = user.corporateEmailLastVerifiedDate?.let {
                it.parseIsoDateTime()?.let { parsedDateTime ->
                    parsedDateTime.formatOptionalPattern("dd/MM/yyyy")
                }
            }
            uiState.postEvent(CorporateSubscriptionState.UpdateUserDetails(user, user.email, lastVerifiedDate))
        }
    }

    fun verifyEmailLink(emailLink: String) {
        // Only links created by sendEmailVerification, which carry this marker, are handled; any
        // other link is ignored with no event.
        if (!emailLink.contains("corporateEmailVerify")) return

        val email = prefsUtils.pendingUnverifiedCorpEmail

        if (email is String) {
            uiState.postEvent(CorporateSubscriptionState.ShowEmailConfirmationRequest(email))
            uiState.postEvent(CorporateSubscriptionState.Dismiss)

            viewModelScope.launch {
                emailVerificationManager.reauthenticateWithEmailLink(email, emailLink)
                    .onSuccess {
                        prefsUtils.clearPendingUnverifiedCorpEmail()
                        // A failed save posts NavigateBack, but activation is still attempted on
                        // the next line.
                        if (addOrUpdateUserUseCase.run(UserLookupUseCase.Params(updatedUser.copy(isCorporateEmailVerified = true))) is Result.Failure) {
                            uiState.postEvent(CorporateSubscriptionState.NavigateBack)
                        }
                        activateCorporateEmail(email)
                    }.onFailure {
                        crashManager.logException(it)

                        // An invalid-credentials failure resets to Initial, and an invalid-user
                        // failure posts Dismissed; other failures show a generic error.
                        val errorState = when (it) {
                            is com.google.firebase.auth.FirebaseAuthInvalidCredentialsException -> CorporateSubscriptionState.Initial
                            is com.google.firebase.auth.FirebaseAuthInvalidUserException -> CorporateSubscriptionState.Dismissed
                            else -> CorporateSubscriptionState.GenericError(R.string.error_unknown_error)
                        }
                        uiState.postEvent(errorState)
                        uiState.postEvent(CorporateSubscriptionState.Completed)
                    }
            }
        } else {
            // With no pending email there is nothing to verify against, so the flow just closes.
            uiState.postEvent(CorporateSubscriptionState.Dismissed)
            uiState.postEvent(CorporateSubscriptionState.Completed)
        }
    }

    /**
     * The stream is exposed as read-only LiveData, so only this class posts events.
     */
    fun getUiState(): LiveData<CorporateSubscriptionState> = uiState

    /**
     * Only the email is compared. Two null emails count as unchanged.
     */
    fun isEmailChanged(): Boolean = orignalUser.email != updatedUser.email

    /**
     * Posts nothing when no local user exists. corporateEmail comes from the pending unverified
     * email, not from the user entity.
     */
    fun loadUserDetails() {
        viewModelScope.launchWithHandler {
            (getUserUseCase.run() as UserEntity?)?.let {
                uiState.postEvent(
                    CorporateSubscriptionState.SubmitCorporateDetails(
                        name = it.name.orEmpty(),
                        email = it.email.orEmpty(),
                        userId = it.userId,
                        corporateEmail = prefsUtils.pendingUnverifiedCorpEmail
                    )
                )
            }
        }
    }

    companion object
}
