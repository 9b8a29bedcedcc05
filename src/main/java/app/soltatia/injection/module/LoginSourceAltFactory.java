/*
 * Produces a LoginSource for Dagger from an AppsFlyerAnalytics instance, resolved through the held
 * provider and passed to AppModule.provideGoogleLoginSource. get() resolves the analytics object
 * and delegates to the static provide method.
 */
package app.soltatia.injection.module;

import app.soltatia.managers.auth.sources.LoginSource;
import app.soltatia.utils.analytics.AppsFlyerAnalytics;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A second LoginSource factory, using module.provideGoogleLoginSource. It must not be confused with
 * LoginSourceFactory, which calls provideFacebookLoginSource.
 */
public final class LoginSourceAltFactory implements Factory<LoginSource> {
  private final AppModule module;

  /**
   * Resolved only inside get(), not at construction, so building the factory does not request the
   * analytics object.
   */
  private final Provider<AppsFlyerAnalytics> analyticsProvider;

  public LoginSourceAltFactory(AppModule module, Provider<AppsFlyerAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static LoginSourceAltFactory create(AppModule module,
      Provider<AppsFlyerAnalytics> analyticsProvider) {
    return new LoginSourceAltFactory(module, analyticsProvider);
  }

  public static LoginSource provideLoginSource(AppModule module, AppsFlyerAnalytics analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleLoginSource(analytics));
  }

  @Override public LoginSource get() {
    return provideLoginSource(module, analyticsProvider.get());
  }
}
