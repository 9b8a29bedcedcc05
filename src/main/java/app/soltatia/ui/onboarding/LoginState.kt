package app.soltatia.ui.onboarding

import androidx.annotation.StringRes
import auth.login.LoginType

/**
 * What the sign-in screen shows. OnBoardingActivity opens the terms on SuccessState and home on
 * IdleState; an error tied to a provider offers a retry with it.
 */
sealed class LoginState {
    object IdleState : LoginState()
    data class LoadingState(val isShow: Boolean) : LoginState()
    /**
     * loginType is null when no sign-in was started through login; no provider can be retried
     * then.
     */
    data class ErrorState(@StringRes val errorTitle: Int, @StringRes val errorBody: Int, val loginType: LoginType?) : LoginState()
    object SuccessState : LoginState()
}
