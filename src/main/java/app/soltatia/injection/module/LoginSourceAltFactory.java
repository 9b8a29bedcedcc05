package app.soltatia.injection.module;

import app.soltatia.managers.auth.sources.LoginSource;
import app.soltatia.utils.analytics.AppsFlyerAnalytics;

import preconditions.NonNullHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A second LoginSource factory, using module.provideLoginSourceAlt. It must not be confused with
 * LoginSourceFactory, which calls provideLoginSource.
 */
public final class LoginSourceAltFactory implements Factory<LoginSource> {
  private final AppModule module;

  private final Provider<AppsFlyerAnalytics> analyticsProvider;

  public LoginSourceAltFactory(AppModule module, Provider<AppsFlyerAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static LoginSourceAltFactory create(AppModule module,
      Provider<AppsFlyerAnalytics> analyticsProvider) {
    return new LoginSourceAltFactory(module, analyticsProvider);
  }

  /**
   * Has the same static name as LoginSourceFactory.provideLoginSource, but reaches a different
   * module method.
   */
  public static LoginSource provideLoginSource(AppModule module, AppsFlyerAnalytics analytics) {
    return NonNullHelper.requireNonNull(module.provideLoginSourceAlt(analytics));
  }

  /**
   * AppsFlyerAnalytics is resolved at call time.
   */
  @Override public LoginSource get() {
    return provideLoginSource(module, analyticsProvider.get());
  }
}
