package app.soltatia.injection.module;

import android.content.Context;

import dagger.internal.Preconditions;
import app.soltatia.utils.analytics.AppsFlyerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AppsFlyerAnalytics built by AppModule.provideAnalyticsLogger from a Context.
 */
public final class ProvideAnalyticsFactory implements Factory<AppsFlyerAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideAnalyticsFactory(module, contextProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static AppsFlyerAnalytics provideAnalytics(AppModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideAnalyticsLogger(context));
  }

  /**
   * The Context is resolved again on every call. This class keeps no AppsFlyerAnalytics between
   * calls.
   */
  @Override
  public AppsFlyerAnalytics get() {
    return provideAnalytics(module, contextProvider.get());
  }
}
