/*
 * Exposes DataSourceModule2's repository method as a Factory. Each get() resolves a
 * CorporateSubscriptionNetworkSource from the provider, then calls the static
 * provideCorporateSubscriptionRepository, which delegates to the module and checks the result.
 * create gives the same factory without a direct constructor call.
 */
package app.soltatia.injection.module;

import app.soltatia.data.CorporateSubscriptionNetworkSource;
import dagger.internal.Preconditions;
import app.soltatia.repository.CorporateSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CorporateSubscriptionRepository from a network source through DataSourceModule2; nothing
 * is cached here, so any reuse depends on how the graph scopes this binding.
 */
public final class CorporateSubscriptionRepositoryFactory implements Factory<CorporateSubscriptionRepository> {
  private final DataSourceModule2 module;

  private final Provider<CorporateSubscriptionNetworkSource> provider;

  public CorporateSubscriptionRepositoryFactory(DataSourceModule2 module,
      Provider<CorporateSubscriptionNetworkSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CorporateSubscriptionRepositoryFactory create(DataSourceModule2 module,
      Provider<CorporateSubscriptionNetworkSource> provider) {
    return new CorporateSubscriptionRepositoryFactory(module, provider);
  }

  public static CorporateSubscriptionRepository provideCorporateSubscriptionRepository(
      DataSourceModule2 instance, CorporateSubscriptionNetworkSource networkSource) {
    // Fails with a NullPointerException when the module returns null, instead of passing null into
    // the graph.
    return (CorporateSubscriptionRepository) Preconditions.checkNotNull(instance.provideCorporateSubscriptionRepository(networkSource));
  }

  @Override
  public CorporateSubscriptionRepository get() {
    // The provider is asked again on every call, so whether the network source is shared is
    // decided by that provider's binding, not here.
    return provideCorporateSubscriptionRepository(module, provider.get());
  }
}
