package app.soltatia.injection.module;

import app.soltatia.utils.CrashReporter;
import checks.NullChecker;

import dagger.internal.Factory;

/**
 * Factory for CrashReporter, obtained from AppModule.provideCrashManager with no dependencies.
 */
public final class ProvideResourceUtilsFactory implements Factory<CrashReporter> {
  private final AppModule module;

  public ProvideResourceUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideResourceUtilsFactory create(AppModule module) {
    return new ProvideResourceUtilsFactory(module);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static CrashReporter provideResourceUtils(AppModule module) {
    return NullChecker.checkNotNull(module.provideCrashManager());
  }

  /**
   * Each call asks the module again. This class keeps no instance.
   */
  @Override
  public CrashReporter get() {
    return provideResourceUtils(module);
  }
}
