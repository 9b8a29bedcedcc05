/*
 * Builds the app's network and Firebase dependencies for Dagger. The auth provider feeds an
 * AuthInterceptor, which the shared OkHttpClient carries. That client and a Moshi instance build
 * one Retrofit, and every API interface here is created from that single Retrofit. Remote config
 * and image storage wrap the default Firebase instances, while the Garmin API gets its own client
 * with no interceptors. All bindings are singletons except the interceptor and EmailLinkAuth.
 */
package app.soltatia.injection.module

import android.content.Context

import app.soltatia.R
import app.soltatia.data.remote.api.ActivityApis
import app.soltatia.data.remote.api.ChallengeApis
import app.soltatia.data.remote.api.ContentDeliveryApis
import app.soltatia.data.remote.api.CorporateSubscriptionApis
import app.soltatia.data.remote.api.ExerciseApis
import app.soltatia.data.remote.api.HabitTrackerApis
import app.soltatia.data.remote.api.IntegrationsApis
import app.soltatia.data.remote.api.TeamApis
import app.soltatia.data.remote.api.UserApis
import app.soltatia.injection.qualifiers.ApplicationContext
import app.soltatia.managers.FirebaseStorageManager
import app.soltatia.managers.FirebaseImageStorage
import app.soltatia.managers.auth.AuthProvider
import app.soltatia.managers.remoteconfig.FirebaseRemoteConfigManager
import app.soltatia.utils.EmailLinkAuth
import app.soltatia.utils.jsonadapters.PointFJsonAdapter
import authentication.FirebaseAuthProvider
import app.network.RetrofitProvider
import app.remoteconfig.RemoteConfigManagerImpl
import network.auth.AuthInterceptor

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.firebase.storage.storage
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
class ApiModule {

  @Provides
  @Singleton
  fun provideActivityApis(retrofit: Retrofit): ActivityApis = ActivityApis.create(retrofit)

  /**
   * A singleton, so the interceptor and the storage manager share one provider over the default
   * FirebaseAuth instance.
   */
  @Provides
  @Singleton
  fun provideAuthManager(): AuthProvider {
    return FirebaseAuthProvider(FirebaseAuth.getInstance())
  }

  /**
   * Unscoped, so each injection builds a new interceptor; the singleton OkHttpClient requests it
   * only once.
   */
  @Provides
  fun provideAuthInterceptor(authManager: AuthProvider): Interceptor =
      AuthInterceptor(authManager)

  @Provides
  @Singleton
  fun provideChallengeApis(retrofit: Retrofit): ChallengeApis = ChallengeApis.create(retrofit)

  @Provides
  @Singleton
  fun provideContentDeliveryApis(retrofit: Retrofit): ContentDeliveryApis = ContentDeliveryApis.create(retrofit)

  @Provides
  @Singleton
  fun provideCorporateSubscriptionApis(retrofit: Retrofit): CorporateSubscriptionApis =
      CorporateSubscriptionApis.create(retrofit)

  /**
   * Unscoped: each injection gets a fresh EmailLinkAuth.
   */
  @Provides
  fun provideAppUtils(): EmailLinkAuth = EmailLinkAuth()

  @Provides
  @Singleton
  fun provideExerciseApis(retrofit: Retrofit): ExerciseApis = ExerciseApis.create(retrofit)

  @Singleton
  @Provides
  fun provideFirebaseRemoteConfig(): FirebaseRemoteConfigManager {
    val firebaseRemoteConfig = Firebase.remoteConfig
    // Values from the XML defaults are served until a fetch activates remote ones.
    firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    val remoteConfigSettings = remoteConfigSettings {
      // Fetches within an hour of the last successful one are answered from the cached values.
      minimumFetchIntervalInSeconds = 3600
    }
    firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
    // Firebase.remoteConfig returns the same default instance configured above, so the defaults
    // and settings apply to the wrapped object.
    return RemoteConfigManagerImpl(Firebase.remoteConfig)
  }

  @Provides
  @Singleton
  fun provideFirebaseStorageManager(
    authManager: AuthProvider,
    @ApplicationContext context: Context,
  ): FirebaseStorageManager {
    val storage = Firebase.storage

    return FirebaseImageStorage(
      authManager = authManager,
      firebaseStorage = storage,
      contentResolver = context.contentResolver,
    )
  }

  @Provides
  @Singleton
  fun provideHabitTrackerApis(retrofit: Retrofit): HabitTrackerApis = HabitTrackerApis.create(retrofit)

  @Provides
  @Singleton
  fun provideIntegrationsApis(retrofit: Retrofit): IntegrationsApis = IntegrationsApis.create(retrofit)

  /**
   * Adapters added here take precedence over Moshi's built-in ones.
   */
  @Provides
  @Singleton
  fun provideMoshi(): Moshi =
    Moshi.Builder()
      .add(PointFJsonAdapter())
      .build()

  @Provides
  @Singleton
  fun provideOkHttpClient(authInterceptor: Interceptor): OkHttpClient =
    RetrofitProvider.createHttpClient(listOf(authInterceptor))

  /**
   * The base URL comes from the soltatia.apiBaseUrl JVM system property and falls back to the
   * default when it is unset. Retrofit rejects a base URL without a trailing slash, so an override
   * must end with one.
   */
  @Provides
  @Singleton
  fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
    RetrofitProvider.createRetrofit(
      okHttpClient = okHttpClient,
      moshi = moshi,
      baseUrl = System.getProperty("soltatia.apiBaseUrl", "https://release.example/"),
    )

  @Provides
  @Singleton
  fun provideTeamApis(retrofit: Retrofit): TeamApis = TeamApis.create(retrofit)

  @Provides
  @Singleton
  fun provideUserApis(retrofit: Retrofit): UserApis = UserApis.create(retrofit)

  // wearables
  @Provides
  @Singleton
  fun provideGarminAuthApi(): com.prilero.healthkit.restapi.garmin.GarminAuthApi {
    // The empty interceptor list keeps the auth interceptor off Garmin calls, and this client is
    // separate from the shared one.
    val httpClient = RetrofitProvider.createHttpClient(emptyList())
    return com.prilero.healthkit.restapi.garmin.GarminAuthApiImpl(httpClient)
  }
}
