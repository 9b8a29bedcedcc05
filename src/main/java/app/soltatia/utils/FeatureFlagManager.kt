/*
 * Wraps a DevCycle client that decides which app features are on for the current user.
 * Construction launches initialize on the main scope. That builds a user from the user-status use
 * case and the device locale's country, then creates the client. Until the client exists, every
 * flag query returns its fallback. resetUser and identifyUser act on the same client and send any
 * error they meet to the crash reporter instead of throwing it.
 */
package app.soltatia.utils

import android.content.Context
import android.util.Log
import com.devcycle.sdk.android.api.DevCycleCallback
import com.devcycle.sdk.android.api.DevCycleClient
import com.devcycle.sdk.android.model.DevCycleUser
import com.devcycle.sdk.android.model.Variable
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import usecases.user.UserStatusUseCase

class FeatureFlagManager(
    private val context: Context,
    private val getUserUseCase: UserStatusUseCase,
    private val crashManager: CrashReporter
) : CoroutineScope {
    /**
     * Main-dispatcher scope that backs coroutineContext, so the launch in init runs on it.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    init {
        launch {
            initialize()
        }
    }

    private var devCycleClient: DevCycleClient? = null

    private suspend fun buildUser(): DevCycleUser {
        val user =getUserUseCase.run()
        // A missing user gives an empty id and email, so a DevCycle user is still built instead of
        // failing.
        val userID = user?.userId ?: ""
        val email = user?.email ?: ""
        val country = Locale.getDefault().country
        val builder = DevCycleUser.builder()
            .withUserId(userID).withEmail(email)
        builder.withCountry(country)
        return builder.build()
    }

    suspend fun initialize() {
        val builder = DevCycleClient.builder().withContext(context)
        devCycleClient = builder
            .withUser(buildUser())
            .withEnvironmentKey("YOUR_DEVCYCLE_MOBILE_SDK_KEY")
            .build()
        // A successful initialization is only logged, and an error goes to the crash reporter.
        devCycleClient?.onInitialized(InitLogCallback())
    }

    fun isFeatureEnabled(feature: Feature): Boolean {
        // UpdateLiveChallenge defaults to off and every other feature to on. The fallback applies
        // when the client is not built yet or yields no value.
        val fallback = feature != Feature.UpdateLiveChallenge
        val variable: Variable<Boolean>? = devCycleClient?.variable(feature.remoteName, fallback)
        val value = variable?.value
        return value ?: fallback
    }

    inner class InitLogCallback : DevCycleCallback<String> {
        override fun onSuccess(response: String) {
            logResult(response)
        }

        fun logResult(response: String) {
            Log.d(InitLogCallback::class.java.simpleName, response)
        }

        override fun onError(error: Throwable) {
            crashManager.logException(error)
        }
    }

    fun resetUser() {
        try {
            devCycleClient?.resetUser(object : DevCycleCallback<Map<String?, Variable<*>?>> {
                override fun onSuccess(result: Map<String?, Variable<*>?>) {}
                override fun onError(error: Throwable) {
                    crashManager.logException(error)
                }
            })
        } catch (ex: Throwable) {
            crashManager.logException(ex)
        }
    }

    suspend fun identifyUser() {
        try {
            // Identifying does nothing before initialize has built the client.
            val client = devCycleClient ?: return
            val user = buildUser()
            client.identifyUser(user, IdentifyCallback())
        } catch (ex: Throwable) {
            crashManager.logException(ex)
        }
    }

    inner class IdentifyCallback : DevCycleCallback<Map<String?, Variable<*>?>> {
        override fun onSuccess(response: Map<String?, Variable<*>?>) {
            handleResult(response)
        }

        fun handleResult(response: Map<String?, Variable<*>?>) {}
        override fun onError(error: Throwable) {
            crashManager.logException(error)
        }
    }

    /**
     * Each constant's remoteName is the variable key passed to the client.
     */
    enum class Feature(val remoteName: String) {
        ContentDelivery(remoteName = "content-delivery"),
        UpdateLiveChallenge(remoteName = "update-live-challenge"),
        ReportDatePicker(remoteName = "report-date-chooser"),
        PremiumSubscription(remoteName = "premium-subscription")
    }
}
