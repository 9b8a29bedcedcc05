/*
 * Supplies a CrashReporter taken from AppModule.provideCrashManager. It needs no other dependency,
 * so the factory holds only the module.
 */
package app.soltatia.injection.module;

import app.soltatia.utils.CrashReporter;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvideResourceUtilsFactory implements Factory<CrashReporter> {
  private final AppModule module;

  public ProvideResourceUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideResourceUtilsFactory create(AppModule module) {
    return new ProvideResourceUtilsFactory(module);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static CrashReporter provideResourceUtils(AppModule module) {
    return Preconditions.checkNotNull(module.provideCrashManager());
  }

  @Override
  public CrashReporter get() {
    // Calls the module each time. A null return throws NullPointerException from checkNotNull.
    return provideResourceUtils(module);
  }
}
