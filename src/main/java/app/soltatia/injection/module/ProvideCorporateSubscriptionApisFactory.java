/*
 * Produces CorporateSubscriptionApis for injection by passing a Retrofit instance to
 * ApiModule.provideCorporateSubscriptionApis. The constructor and create only store their
 * arguments, and the work happens in get. get delegates to the static method, so both paths share
 * one null check.
 */
package app.soltatia.injection.module;

import app.soltatia.data.remote.api.CorporateSubscriptionApis;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for CorporateSubscriptionApis created by ApiModule from a Retrofit instance.
 */
public final class ProvideCorporateSubscriptionApisFactory implements
    Factory<CorporateSubscriptionApis> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCorporateSubscriptionApisFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideCorporateSubscriptionApisFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideCorporateSubscriptionApisFactory(module, retrofitProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static CorporateSubscriptionApis provideCorporateSubscriptionApis(ApiModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideCorporateSubscriptionApis(retrofit));
  }

  @Override
  public CorporateSubscriptionApis get() {
    // Retrofit is requested at call time rather than at construction, so building this factory
    // never triggers Retrofit creation.
    return provideCorporateSubscriptionApis(module, retrofitProvider.get());
  }
}
