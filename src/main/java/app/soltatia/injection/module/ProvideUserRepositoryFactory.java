/*
 * Builds the UserRepository by combining UserNetworkSource, UserLocalSource and UserAuthSource in
 * DataSourceModule2.provideUserRepository. Each source arrives through its own provider, stored at
 * construction and read only when get runs. get then hands all three to the static
 * provideUserRepository, which applies the null check. A repository is therefore produced per call
 * unless the module or an outer scope reuses one.
 */
package app.soltatia.injection.module;

import app.soltatia.data.UserAuthSource;
import app.soltatia.data.UserLocalSource;
import app.soltatia.data.UserNetworkSource;
import dagger.internal.Preconditions;
import app.soltatia.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for UserRepository that combines network, local and auth sources through
 * DataSourceModule2.
 */
public final class ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * This module instance owns the repository construction. The factory only gathers its three
   * inputs.
   */
  private final DataSourceModule2 module;

  private final Provider<UserNetworkSource> userNetworkSourceProvider;

  private final Provider<UserLocalSource> userLocalSourceProvider;

  private final Provider<UserAuthSource> userAuthSourceProvider;

  public ProvideUserRepositoryFactory(DataSourceModule2 module,
      Provider<UserNetworkSource> userNetworkSourceProvider,
      Provider<UserLocalSource> userLocalSourceProvider,
      Provider<UserAuthSource> userAuthSourceProvider) {
    this.module = module;
    this.userNetworkSourceProvider = userNetworkSourceProvider;
    this.userLocalSourceProvider = userLocalSourceProvider;
    this.userAuthSourceProvider = userAuthSourceProvider;
  }

  public static ProvideUserRepositoryFactory create(DataSourceModule2 module,
      Provider<UserNetworkSource> userNetworkSourceProvider,
      Provider<UserLocalSource> userLocalSourceProvider,
      Provider<UserAuthSource> userAuthSourceProvider) {
    return new ProvideUserRepositoryFactory(module, userNetworkSourceProvider, userLocalSourceProvider, userAuthSourceProvider);
  }

  /**
   * Argument order is network, local, auth, matching DataSourceModule2.provideUserRepository. The
   * three types differ, so a swap will not compile silently. The result is checked with
   * Preconditions.checkNotNull.
   */
  public static UserRepository provideUserRepository(DataSourceModule2 module,
      UserNetworkSource userNetworkSource, UserLocalSource userLocalSource,
      UserAuthSource userAuthSource) {
    return Preconditions.checkNotNull(module.provideUserRepository(userNetworkSource, userLocalSource, userAuthSource));
  }

  @Override
  public UserRepository get() {
    // Providers are read in network, local, auth order, with one get per provider per call. A
    // failure in an earlier one skips the later providers and the module call.
    return provideUserRepository(module, userNetworkSourceProvider.get(), userLocalSourceProvider.get(), userAuthSourceProvider.get());
  }
}
