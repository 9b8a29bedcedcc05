package app.soltatia.injection.module;

import app.soltatia.data.UserAuthSource;
import app.soltatia.data.UserLocalSource;
import app.soltatia.data.UserNetworkSource;
import checks.NullChecker;
import repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for UserRepository that combines network, local and auth sources through
 * RepositoryModule.
 */
public final class ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserNetworkSource> userNetworkSourceProvider;

  private final Provider<UserLocalSource> userLocalSourceProvider;

  private final Provider<UserAuthSource> userAuthSourceProvider;

  public ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<UserNetworkSource> userNetworkSourceProvider,
      Provider<UserLocalSource> userLocalSourceProvider,
      Provider<UserAuthSource> userAuthSourceProvider) {
    this.module = module;
    this.userNetworkSourceProvider = userNetworkSourceProvider;
    this.userLocalSourceProvider = userLocalSourceProvider;
    this.userAuthSourceProvider = userAuthSourceProvider;
  }

  public static ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<UserNetworkSource> userNetworkSourceProvider,
      Provider<UserLocalSource> userLocalSourceProvider,
      Provider<UserAuthSource> userAuthSourceProvider) {
    return new ProvideUserRepositoryFactory(module, userNetworkSourceProvider, userLocalSourceProvider, userAuthSourceProvider);
  }

  /**
   * Argument order is network, local, auth, matching RepositoryModule.provideUserRepository. The
   * three types differ, so a swap will not compile silently. The result is checked with
   * NullChecker.checkNotNull.
   */
  public static UserRepository provideUserRepository(RepositoryModule module,
      UserNetworkSource userNetworkSource, UserLocalSource userLocalSource,
      UserAuthSource userAuthSource) {
    return NullChecker.checkNotNull(module.provideUserRepository(userNetworkSource, userLocalSource, userAuthSource));
  }

  /**
   * All three sources are resolved on every call, in the order network, local, auth. Java
   * evaluates arguments left to right. This class caches no repository.
   */
  @Override
  public UserRepository get() {
    return provideUserRepository(module, userNetworkSourceProvider.get(), userLocalSourceProvider.get(), userAuthSourceProvider.get());
  }
}
