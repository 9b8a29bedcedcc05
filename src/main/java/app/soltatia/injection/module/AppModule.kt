/*
 * Supplies app-level Dagger bindings: system services taken from the application context, push and
 * chat, analytics, social login, purchases, feature flags and work scheduling. Most providers are
 * @Singleton, so one instance is shared per component. Unscoped providers, such as the push
 * handler and the app context, run again at each injection. Parameters not provided here must be
 * bound elsewhere in the same component, or Dagger fails when it generates the graph.
 */
package app.soltatia.injection.module

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.work.WorkManager
import app.soltatia.SoltaTiaApp
import app.soltatia.data.local.AuthPreferences
import app.soltatia.injection.qualifiers.ApplicationContext
import app.soltatia.injection.qualifiers.FacebookAuthSource
import app.soltatia.injection.qualifiers.GoogleAuthSource
import app.soltatia.managers.auth.sources.LoginSource
import app.soltatia.utils.ActivityMetsRepository
import app.soltatia.utils.AppCoroutineScope
import app.soltatia.utils.ConnectivityNetworkUtil
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.FeatureFlagManager
import app.soltatia.utils.NetworkUtil
import app.soltatia.utils.ServiceHolder
import app.soltatia.utils.analytics.AppsFlyerAnalytics
import app.soltatia.widgets.PurchaseManager
import auth.AuthManager
import app.push.ChannelHintStore
import app.push.SendBirdChatManager
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import auth.login.FacebookLoginSource
import auth.login.GoogleLoginSource
import app.chat.preview.ChannelListLoader
import app.soltatia.push.MmPushNotificationNotifier
import app.soltatia.push.SendBirdPushHandler
import app.soltatia.repository.UserRepository
import app.sync.usecases.UserTokenRefreshUseCase
import usecases.user.CurrentUserUseCase
import usecases.user.UserStatusUseCase

@Module()
class AppModule {

    //app context needed by App scoped modules
    @Provides
    @ApplicationContext
    fun provideAppContext(app: SoltaTiaApp): Context = app.applicationContext

    /**
     * getSystemService returns an untyped service, so the result is cast. Scoping means every
     * injector shares one NotificationManager.
     */
    @Singleton
    @Provides
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The return type is inferred as AppsFlyerAnalytics, so consumers must request that concrete
     * type, as the two login source providers below do.
     */
    @Singleton
    @Provides
    fun provideAnalyticsLogger(@ApplicationContext context: Context) = AppsFlyerAnalytics(context)

    @Singleton
    @Provides
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Binds the NetworkUtil interface to the ConnectivityManager-backed implementation, so
     * injecting NetworkUtil yields one shared instance.
     */
    @Provides
    @Singleton
    fun provideNetworkUtil(connectivityManager: ConnectivityManager): NetworkUtil {
        return ConnectivityNetworkUtil(connectivityManager)
    }

    /**
     * This singleton keeps the single SendBirdPushHandler it received when it was first built.
     */
    @Singleton
    @Provides
    fun provideSendBirdChatManager(
        @ApplicationContext context: Context,
        userRepo: UserRepository,
        mmPushNotificationNotifier: MmPushNotificationNotifier,
        pushHandler: SendBirdPushHandler
    ): SendBirdChatManager {
        return SendBirdChatManager(context, userRepo, mmPushNotificationNotifier, pushHandler)
    }

    /**
     * Unscoped, so each injection point gets its own handler, though every handler wraps the same
     * singleton notifier.
     */
    @Provides
    fun provideSendBirdPushHandler(
        notifier: MmPushNotificationNotifier,
        fcmTokenUseCase: UserTokenRefreshUseCase
    ) = SendBirdPushHandler(notifier, fcmTokenUseCase)

    @Singleton
    @Provides
    fun provideActivityMetsRepository(moshi: Moshi, @ApplicationContext context: Context) : ActivityMetsRepository = ActivityMetsRepository(moshi, context)

    @Singleton
    @Provides
    fun provideMmPushNotificationNotifier(
        @ApplicationContext context: Context,
        notificationManager: NotificationManager,
        prefsUtils: AuthPreferences,
        currentChatChannelHint: ChannelHintStore,
        getUserUseCase: UserStatusUseCase
    ): MmPushNotificationNotifier {
        // The constructor takes prefs before the notification manager, unlike the parameter order
        // above. Arguments must follow the constructor's positions.
        return MmPushNotificationNotifier(
            context,
            prefsUtils,
            notificationManager,
            currentChatChannelHint,
            getUserUseCase
        )
    }

    /**
     * Dagger binds by return type, so this method supplies ChannelListLoader whatever the method
     * is called.
     */
    @Singleton
    @Provides
    fun provideContextHelper(@ApplicationContext context: Context): ChannelListLoader = ChannelListLoader(context)

    @Singleton
    @Provides
    fun provideServiceHolder(
        moshi: Moshi,
        @ApplicationContext context: Context
    ): ServiceHolder {
        return ServiceHolder(moshi,context)
    }

    /**
     * Feature flags and purchases share the single CrashReporter from provideCrashManager.
     */
    @Singleton
    @Provides
    fun provideWidgetPurchaseManager(
        @ApplicationContext context: Context,
        crashManager: CrashReporter,
        userUseCase: UserStatusUseCase,
        remoteUserUseCase: CurrentUserUseCase
    ): PurchaseManager {
        return PurchaseManager(
            context,
            userUseCase,
            remoteUserUseCase,
            crashManager
        )
    }

    @Singleton
    @Provides
    fun provideSocialLoginRouter(
        @FacebookAuthSource
        facebookLoginSource: LoginSource,
        @GoogleAuthSource
        googleLoginSource: LoginSource
    ): AuthManager {
        return AuthManager(
            facebookLoginSource,
            googleLoginSource
        )
    }

    /**
     * Both login sources receive the same singleton AppsFlyerAnalytics.
     */
    @Singleton
    @Provides
    @FacebookAuthSource
    fun provideFacebookLoginSource(analyticsLogging: AppsFlyerAnalytics): LoginSource {
        return FacebookLoginSource(
            analyticsLogging
        )
    }

    @Singleton
    @Provides
    @GoogleAuthSource
    fun provideGoogleLoginSource(analyticsLogging: AppsFlyerAnalytics): LoginSource {
        return GoogleLoginSource(
            analyticsLogging
        )
    }

    @Singleton
    @Provides
    fun provideFeatureFlagManager(
        @ApplicationContext context: Context,
        getUserUseCase: UserStatusUseCase,
        crashManager: CrashReporter
    ): FeatureFlagManager = FeatureFlagManager(
        context,
        getUserUseCase,
        crashManager
    )

    /**
     * One reporter, shared by every consumer that requests CrashReporter.
     */
    @Singleton
    @Provides
    fun provideCrashManager(): CrashReporter = CrashReporter()

    /**
     * Exposes WorkManager's process-wide instance for injection; scoping avoids repeated lookups.
     */
    @Singleton
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    /**
     * Bound by its return type, so this supplies AppCoroutineScope whatever the method is called.
     */
    @Singleton
    @Provides
    fun provideAppInfo(@ApplicationContext context: Context): AppCoroutineScope {
        return AppCoroutineScope(context)
    }

    /**
     * The push notifier receives this same shared store as its channel hint.
     */
    @Singleton
    @Provides
    fun provideChatChannelHint(): ChannelHintStore {
        return ChannelHintStore()
    }

    // wearables
    @Singleton
    @Provides
    fun provideGoogleFit(@ApplicationContext context: Context) = com.prilero.healthkit.clients.GoogleFit(context)

    // leftovers: Play Billing for the your-subscriptions screen. A manager follows one screen's
    // lifecycle and ends with it, so each screen gets its own.
    @Provides
    fun provideBillingManager(
        @ApplicationContext context: Context,
        remoteConfigManager: app.soltatia.managers.remoteconfig.FirebaseRemoteConfigManager,
        billingValidator: app.soltatia.billing.BillingValidator
    ): app.soltatia.billing.BillingManager = app.soltatia.billing.BillingManagerImpl(context, remoteConfigManager, billingValidator)

    /**
     * Scoped, so each unscoped BillingManager built above receives this one validator.
     */
    @Provides
    @Singleton
    fun provideBillingValidator(): app.soltatia.billing.BillingValidator = app.soltatia.billing.BillingValidatorImpl()
}
