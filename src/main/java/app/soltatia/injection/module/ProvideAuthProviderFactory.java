package app.soltatia.injection.module;

import app.soltatia.managers.auth.AuthProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Factory for AuthProvider, obtained from ApiModule with no dependencies.
 */
public final class ProvideAuthProviderFactory implements Factory<AuthProvider> {
  private final ApiModule module;

  public ProvideAuthProviderFactory(ApiModule module) {
    this.module = module;
  }

  public static ProvideAuthProviderFactory create(ApiModule module) {
    return new ProvideAuthProviderFactory(module);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static AuthProvider provideAuthProvider(ApiModule module) {
    return Preconditions.checkNotNull(module.provideAuthManager());
  }

  /**
   * Each call asks the module again. This class keeps no instance.
   */
  @Override
  public AuthProvider get() {
    return provideAuthProvider(module);
  }
}
