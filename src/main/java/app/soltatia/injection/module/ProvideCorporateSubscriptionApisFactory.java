package app.soltatia.injection.module;

import app.soltatia.data.remote.api.CorporateSubscriptionApis;
import checks.NullChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for CorporateSubscriptionApis created by AppModule2 from a Retrofit instance.
 */
public final class ProvideCorporateSubscriptionApisFactory implements
    Factory<CorporateSubscriptionApis> {
  private final AppModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCorporateSubscriptionApisFactory(AppModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideCorporateSubscriptionApisFactory create(AppModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideCorporateSubscriptionApisFactory(module, retrofitProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static CorporateSubscriptionApis provideCorporateSubscriptionApis(AppModule2 module,
      Retrofit retrofit) {
    return NullChecker.checkNotNull(module.provideCorporateSubscriptionApis(retrofit));
  }

  /**
   * Retrofit is resolved again on every call, so the API object's lifetime follows the Retrofit
   * provider and any scope set outside this class.
   */
  @Override
  public CorporateSubscriptionApis get() {
    return provideCorporateSubscriptionApis(module, retrofitProvider.get());
  }
}
