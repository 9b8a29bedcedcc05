package app.soltatia.injection.module;

import app.soltatia.managers.auth.AuthProvider;
import checks.NullChecker;

import dagger.internal.Factory;

/**
 * Factory for AuthProvider, obtained from AppModule2 with no dependencies.
 */
public final class ProvideAuthProviderFactory implements Factory<AuthProvider> {
  private final AppModule2 module;

  public ProvideAuthProviderFactory(AppModule2 module) {
    this.module = module;
  }

  public static ProvideAuthProviderFactory create(AppModule2 module) {
    return new ProvideAuthProviderFactory(module);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static AuthProvider provideAuthProvider(AppModule2 module) {
    return NullChecker.checkNotNull(module.provideAuthProvider());
  }

  /**
   * Each call asks the module again. This class keeps no instance.
   */
  @Override
  public AuthProvider get() {
    return provideAuthProvider(module);
  }
}
