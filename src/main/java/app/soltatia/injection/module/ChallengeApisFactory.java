/*
 * Wraps ApiModule's ChallengeApis method as a Factory: get() takes a Retrofit from the provider on
 * every call and routes it through the static provideChallengeApis, which delegates to the module.
 */
package app.soltatia.injection.module;

import app.soltatia.data.remote.api.ChallengeApis;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the ChallengeApis service from the shared Retrofit instance through ApiModule, one per
 * get().
 */
public final class ChallengeApisFactory implements Factory<ChallengeApis> {
  private final ApiModule module;
  private final Provider<Retrofit> provider;

  public ChallengeApisFactory(ApiModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ChallengeApisFactory create(ApiModule module, Provider<Retrofit> provider) {
    return new ChallengeApisFactory(module, provider);
  }

  public static ChallengeApis provideChallengeApis(ApiModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException if the module returns null, so get() never hands
    // out a null service.
    return (ChallengeApis) Preconditions.checkNotNull(instance.provideChallengeApis(retrofit));
  }

  @Override
  public ChallengeApis get() {
    return provideChallengeApis(module, provider.get());
  }
}
