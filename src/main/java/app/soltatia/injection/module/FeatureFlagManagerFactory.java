/*
 * Supplies FeatureFlagManager to Dagger by combining three dependencies, each taken from its own
 * provider: an Android Context, a UserStatusUseCase and a CrashReporter. They are passed to
 * AppModule.provideFeatureFlagManager. get() resolves all three and delegates to the static
 * provide method, which generated code can also call with values it already has.
 */
package app.soltatia.injection.module;

import android.content.Context;

import app.soltatia.utils.CrashReporter;
import app.soltatia.utils.FeatureFlagManager;
import usecases.user.UserStatusUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagManagerFactory implements Factory<FeatureFlagManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserStatusUseCase> storeProvider;

  private final Provider<CrashReporter> utilsProvider;

  public FeatureFlagManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<UserStatusUseCase> storeProvider, Provider<CrashReporter> utilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.utilsProvider = utilsProvider;
  }

  public static FeatureFlagManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<UserStatusUseCase> storeProvider,
      Provider<CrashReporter> utilsProvider) {
    return new FeatureFlagManagerFactory(module, contextProvider, storeProvider, utilsProvider);
  }

  public static FeatureFlagManager provideFeatureFlagManager(AppModule module, Context context,
      UserStatusUseCase userStatusUseCase, CrashReporter crashReporter) {
    // The three arguments reach the module in parameter order; checkNotNullFromProvides throws
    // NullPointerException if the result is null.
    return Preconditions.checkNotNullFromProvides(module.provideFeatureFlagManager(context, userStatusUseCase, crashReporter));
  }

  @Override public FeatureFlagManager get() {
    // Java evaluates arguments left to right, so the context is resolved first, then the user
    // status use case, then the crash reporter, before the module is called once.
    return provideFeatureFlagManager(module, contextProvider.get(), storeProvider.get(), utilsProvider.get());
  }
}
