/*
 * Builds a UserNetworkSource over UserApis. get() reads the UserApis provider and calls the static
 * provideUserNetworkSource. That method delegates to DataSourceModule's provideUserSource and
 * throws NullPointerException on a null result.
 */
package app.soltatia.injection.module;

import app.soltatia.data.UserNetworkSource;
import app.soltatia.data.remote.api.UserApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideUserNetworkSourceFactory implements Factory<UserNetworkSource> {
  private final DataSourceModule module;

  private final Provider<UserApis> userApisProvider;

  public ProvideUserNetworkSourceFactory(DataSourceModule module,
      Provider<UserApis> userApisProvider) {
    this.module = module;
    this.userApisProvider = userApisProvider;
  }

  @Override
  public UserNetworkSource get() {
    return provideUserNetworkSource(module, userApisProvider.get());
  }

  public static ProvideUserNetworkSourceFactory create(DataSourceModule module,
      Provider<UserApis> userApisProvider) {
    return new ProvideUserNetworkSourceFactory(module, userApisProvider);
  }

  public static UserNetworkSource provideUserNetworkSource(DataSourceModule instance,
      UserApis userApis) {
    // The module method is provideUserSource, and its result must be non-null or this line throws.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSource(userApis));
  }
}
