/*
 * Supplies a LoginSource to Dagger by resolving AppsFlyerAnalytics from the stored provider and
 * passing it to AppModule.provideFacebookLoginSource through the static provide method. Generated
 * code can also call that method directly.
 */
package app.soltatia.injection.module;

import app.soltatia.managers.auth.sources.LoginSource;
import app.soltatia.utils.analytics.AppsFlyerAnalytics;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoginSource via module.provideFacebookLoginSource. LoginSourceAltFactory yields the
 * same type through a different module method.
 */
public final class LoginSourceFactory implements Factory<LoginSource> {
  private final AppModule module;

  private final Provider<AppsFlyerAnalytics> analyticsProvider;

  public LoginSourceFactory(AppModule module, Provider<AppsFlyerAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static LoginSourceFactory create(AppModule module,
      Provider<AppsFlyerAnalytics> analyticsProvider) {
    return new LoginSourceFactory(module, analyticsProvider);
  }

  public static LoginSource provideLoginSource(AppModule module, AppsFlyerAnalytics analytics) {
    // This class and LoginSourceAltFactory both declare a static provideLoginSource with identical
    // parameters and differ only in the module method called, so a change here does not reach the
    // other. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFacebookLoginSource(analytics));
  }

  @Override public LoginSource get() {
    // Each call resolves the analytics object again and calls the module again.
    return provideLoginSource(module, analyticsProvider.get());
  }
}
