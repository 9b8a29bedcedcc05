/*
 * Application start-up: builds the Dagger component, lets DaggerApplication inject the push
 * handler, feature flag manager and purchase manager, and starts the SDKs used elsewhere in the
 * app. Firebase and Facebook start before super.onCreate(), which is where DaggerApplication
 * performs injection. Sendbird set-up, push registration and the token refresh come after it,
 * because they use the injected pushHandler.
 */
package app.soltatia

import app.soltatia.injection.component.DaggerAppComponent
import app.soltatia.utils.FeatureFlagManager
import app.soltatia.widgets.PurchaseManager
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sendbird.android.SendBird
import com.vanniktech.emoji.EmojiManager
import crashlogging.ErrorLogTree
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import com.vanniktech.emoji.google.GoogleEmojiProvider as EmojiInstaller
import javax.inject.Inject
import logging.ErrorLogger
import app.soltatia.push.SendBirdPushHandler
import sendbird.PushRegistrar

class SoltaTiaApp : DaggerApplication() {

    @Inject lateinit var pushHandler: SendBirdPushHandler
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var widgetRegistry: PurchaseManager

    /**
     * Built lazily, so the component is created once, when applicationInjector() first asks for
     * it, and `this` is fully constructed by then.
     */
    private val appComponent: AndroidInjector<SoltaTiaApp> by lazy {
        DaggerAppComponent.factory().create(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return appComponent
    }

    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        // strays: what the Facebook SDK's init provider does on a phone (app id and client token
        // from the manifest's meta-data)
        FacebookSdk.sdkInitialize(this)
        super.onCreate()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        SendBird.init("YOUR_SENDBIRD_APP_ID", this)
        // Must stay after super.onCreate(): pushHandler is lateinit and only set by injection
        // there, so reading it earlier throws UninitializedPropertyAccessException.
        PushRegistrar.register(pushHandler)

        EmojiManager.install(EmojiInstaller())

        // To log errors to ErrorLogger
        ErrorLogger.plant(ErrorLogTree())

        // Refresh push tokens
        pushHandler.refreshFcmToken()
    }
}
