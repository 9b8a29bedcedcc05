/*
 * Provides CorporateSubscriptionNetworkSource to Dagger. get() resolves CorporateSubscriptionApis
 * through the stored provider and passes it, with the DataSourceModule, to the static provide
 * method, which calls provideCorporateSubscriptionSource. Generated component code may call create
 * to get a factory, or call the static method to skip one.
 */
package app.soltatia.injection.module;

import app.soltatia.data.CorporateSubscriptionNetworkSource;
import app.soltatia.data.remote.api.CorporateSubscriptionApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorporateSubscriptionNetworkSourceFactory
    implements Factory<CorporateSubscriptionNetworkSource> {
  private final DataSourceModule module;

  /**
   * Held as a Provider rather than a resolved instance, so the APIs object is not requested until
   * get() runs.
   */
  private final Provider<CorporateSubscriptionApis> apisProvider;

  public CorporateSubscriptionNetworkSourceFactory(DataSourceModule module,
      Provider<CorporateSubscriptionApis> apisProvider) {
    this.module = module;
    this.apisProvider = apisProvider;
  }

  public static CorporateSubscriptionNetworkSourceFactory create(DataSourceModule module,
      Provider<CorporateSubscriptionApis> apisProvider) {
    return new CorporateSubscriptionNetworkSourceFactory(module, apisProvider);
  }

  /**
   * The result of module.provideCorporateSubscriptionSource is passed through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CorporateSubscriptionNetworkSource provideCorporateSubscriptionNetworkSource(
      DataSourceModule module, CorporateSubscriptionApis apis) {
    return Preconditions.checkNotNullFromProvides(module.provideCorporateSubscriptionSource(apis));
  }

  @Override public CorporateSubscriptionNetworkSource get() {
    // Each call requests the APIs and calls the module again; this class stores no result.
    return provideCorporateSubscriptionNetworkSource(module, apisProvider.get());
  }
}
