package app.soltatia.ui.onboarding

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.R
import app.soltatia.data.local.AuthPreferences
import app.soltatia.domain.User
import app.soltatia.extensions.await
import auth.AuthManager
import auth.login.LoginType
import base.BaseViewModel
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import model.Result
import usecases.user.UserLookupUseCase

/**
 * Signs the user in: the provider's token (Google or Facebook, through AuthManager) signs in to
 * Firebase, then the backend user record is created or fetched (POST user) and saved locally.
 * The post-sign-in onboarding's last page calls completeOnboarding.
 */
class OnboardingViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val addOrUpdateUserUseCase: UserLookupUseCase,
    private val prefsUtils: AuthPreferences
) : BaseViewModel() {

    private val mutableLoginState = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = mutableLoginState

    private var loginType: LoginType? = null

    fun login(type: LoginType, activity: Activity) {
        // Kept so error states can offer a retry with the same provider.
        loginType = type
        mutableLoginState.value = LoginState.LoadingState(true)
        authManager.startLogin(type, activity)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModelScope.launch {
            val result = try {
                // A null result means the activity result was not for the auth manager, so the
                // state stays as it is.
                authManager.onActivityResult(requestCode, resultCode, data) ?: return@launch
            } catch (e: CancellationException) {
                // A cancelled Facebook login cancels the call; it shows as an error like a failed one.
                ensureActive()
                // ensureActive rethrows when this coroutine itself was cancelled, e.g. the view
                // model was cleared. Only the call's own cancellation becomes a failure.
                Result.Failure(e)
            }
            mutableLoginState.value = when (result) {
                is Result.Success -> signIn(result.value)
                is Result.Failure -> errorState()
            }
        }
    }

    private suspend fun signIn(login: auth.login.LoginResult): LoginState {
        val credential = when (login.type) {
            LoginType.Google -> GoogleAuthProvider.getCredential(login.token, null)
            LoginType.Facebook -> FacebookAuthProvider.getCredential(login.token)
        }
        val firebaseAuth = FirebaseAuth.getInstance()
        // Any sign-in exception, or a null user, becomes the generic error.
        val firebaseUser = try {
            firebaseAuth.signInWithCredential(credential).await().user
        } catch (e: Exception) {
            null
        } ?: return errorState()
        // The backend record is keyed by the Firebase uid; the email may be null.
        return when (addOrUpdateUserUseCase.run(UserLookupUseCase.Params(User(uid = firebaseUser.uid, email = firebaseUser.email)))) {
            is Result.Success -> LoginState.SuccessState
            is Result.Failure -> {
                // Without its backend record the account can't go on, so the next start signs in again.
                firebaseAuth.signOut()
                errorState()
            }
        }
    }

    private fun errorState() = LoginState.ErrorState(R.string.something_went_wrong, R.string.something_went_wrong_body, loginType)

    /** Records that the post-sign-in onboarding was seen, so the splash goes on past it. */
    fun completeOnboarding() {
        prefsUtils.setPostSignInOnboardingSeen(true)
    }
}
