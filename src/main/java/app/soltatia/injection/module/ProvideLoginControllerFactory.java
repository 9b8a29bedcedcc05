package app.soltatia.injection.module;

import dagger.internal.Preconditions;
import auth.AuthManager;
import app.soltatia.managers.auth.sources.LoginSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AuthManager built from two LoginSource bindings, a primary and a backup.
 */
public final class ProvideLoginControllerFactory implements Factory<AuthManager> {
  private final AppModule module;

  private final Provider<LoginSource> loginSourceProvider;

  /**
   * This field has the same type as loginSourceProvider. Only constructor position tells the two
   * apart.
   */
  private final Provider<LoginSource> backupLoginSourceProvider;

  public ProvideLoginControllerFactory(AppModule module,
      Provider<LoginSource> loginSourceProvider,
      Provider<LoginSource> backupLoginSourceProvider) {
    this.module = module;
    this.loginSourceProvider = loginSourceProvider;
    this.backupLoginSourceProvider = backupLoginSourceProvider;
  }

  public static ProvideLoginControllerFactory create(AppModule module,
      Provider<LoginSource> loginSourceProvider,
      Provider<LoginSource> backupLoginSourceProvider) {
    return new ProvideLoginControllerFactory(module, loginSourceProvider, backupLoginSourceProvider);
  }

  /**
   * Both parameters share one type, so swapping them still compiles. The first is used as primary,
   * the second as backup. The result is checked with Preconditions.checkNotNull.
   */
  public static AuthManager provideLoginController(AppModule module,
      LoginSource loginSource, LoginSource backupLoginSource) {
    return Preconditions.checkNotNull(module.provideSocialLoginRouter(loginSource, backupLoginSource));
  }

  /**
   * The primary source is resolved first, then the backup, on every call.
   */
  @Override
  public AuthManager get() {
    return provideLoginController(module, loginSourceProvider.get(), backupLoginSourceProvider.get());
  }
}
