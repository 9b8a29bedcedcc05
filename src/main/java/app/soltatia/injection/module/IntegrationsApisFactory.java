/*
 * Supplies IntegrationsApis to Dagger. get() asks the stored provider for a Retrofit instance and
 * hands it, with the ApiModule, to the static provide method, which calls provideIntegrationsApis.
 * Generated code can instead call create, or call the static method with a Retrofit it already
 * holds.
 */
package app.soltatia.injection.module;

import app.soltatia.data.remote.api.IntegrationsApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IntegrationsApisFactory implements Factory<IntegrationsApis> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IntegrationsApisFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static IntegrationsApisFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new IntegrationsApisFactory(module, retrofitProvider);
  }

  /**
   * The result of module.provideIntegrationsApis is passed through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static IntegrationsApis provideIntegrationsApis(ApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideIntegrationsApis(retrofit));
  }

  @Override public IntegrationsApis get() {
    // Retrofit is requested again on each call and the module is called again; nothing is stored.
    return provideIntegrationsApis(module, retrofitProvider.get());
  }
}
