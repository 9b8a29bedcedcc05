package app.soltatia.injection.module;

import checks.NullChecker;
import login.LoginController;
import app.soltatia.managers.auth.sources.LoginSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for LoginController built from two LoginSource bindings, a primary and a backup.
 */
public final class ProvideLoginControllerFactory implements Factory<LoginController> {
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
   * the second as backup. The result is checked with NullChecker.checkNotNull.
   */
  public static LoginController provideLoginController(AppModule module,
      LoginSource loginSource, LoginSource backupLoginSource) {
    return NullChecker.checkNotNull(module.provideSocialLoginRouter(loginSource, backupLoginSource));
  }

  /**
   * The primary source is resolved first, then the backup, on every call.
   */
  @Override
  public LoginController get() {
    return provideLoginController(module, loginSourceProvider.get(), backupLoginSourceProvider.get());
  }
}
