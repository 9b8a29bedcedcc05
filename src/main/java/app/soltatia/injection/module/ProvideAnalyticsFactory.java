package app.soltatia.injection.module;

import android.content.Context;

import checks.NullChecker;
import app.soltatia.utils.analytics.AnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AnalyticsLogger built by AppModule.provideAnalyticsLogger from a Context.
 */
public final class ProvideAnalyticsFactory implements Factory<AnalyticsLogger> {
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
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static AnalyticsLogger provideAnalytics(AppModule module,
      Context context) {
    return NullChecker.checkNotNull(module.provideAnalyticsLogger(context));
  }

  /**
   * The Context is resolved again on every call. This class keeps no AnalyticsLogger between
   * calls.
   */
  @Override
  public AnalyticsLogger get() {
    return provideAnalytics(module, contextProvider.get());
  }
}
