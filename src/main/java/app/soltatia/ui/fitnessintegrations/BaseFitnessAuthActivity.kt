/*
 * Routes fitness-provider sign-in results to subclasses as an AuthFlowResult passed to
 * handleAuthResult. Google Fit results arrive through onActivityResult, while Fitbit and Garmin
 * results arrive as redirect URIs delivered to onNewIntent. The three lateinit clients must be
 * assigned before those callbacks fire.
 */
package app.soltatia.ui.fitnessintegrations

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.soltatia.ui.base.BaseActivity
import com.prilero.healthkit.clients.Fitbit
import com.prilero.healthkit.clients.Garmin
import com.prilero.healthkit.clients.GoogleFitLogin
import com.prilero.healthkit.models.AuthFlowResult
import base.BaseViewModel

abstract class BaseFitnessAuthActivity<VB : ViewDataBinding, VM : BaseViewModel> :
    BaseActivity<VB, VM>() {

    lateinit var googleFitLogin: GoogleFitLogin
    lateinit var fitbit: Fitbit
    lateinit var garmin: Garmin

    abstract fun handleAuthResult(authFlowResult: AuthFlowResult)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is handed to googleFitLogin, whatever its request code.
        val authFlowResult =
            googleFitLogin.handleResult(
                requestCode, resultCode,
                data
            )
        handleAuthResult(authFlowResult)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the first matching prefix is handled; intents without data and URIs with other
        // prefixes are ignored.
        intent?.data?.toString()?.let {
            if (it.startsWith("soltatia://auth/fitbit")) {
                val fitbitAuthFLowResult = fitbit.handleRedirect(it)
                handleAuthResult(fitbitAuthFLowResult)
                return
            }
            if (it.startsWith("soltatia://auth/garmin")) {
                val garminAuthFLowResult = garmin.handleRedirect(it)
                handleAuthResult(garminAuthFLowResult)
            }
        }
    }
}
