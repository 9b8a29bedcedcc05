package app.soltatia.injection.module;

import app.soltatia.data.remote.api.ChallengeApis;
import checks.NonNullHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the ChallengeApis service from the shared Retrofit instance through AppModule2, one per
 * get().
 */
public final class ChallengeApisFactory implements Factory<ChallengeApis> {
  private final AppModule2 module;
  private final Provider<Retrofit> provider;

  public ChallengeApisFactory(AppModule2 module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ChallengeApisFactory create(AppModule2 module, Provider<Retrofit> provider) {
    return new ChallengeApisFactory(module, provider);
  }

  /**
   * The module result is checked for null, so a failed service creation surfaces here.
   */
  public static ChallengeApis provideChallengeApis(AppModule2 instance, Retrofit retrofit) {
    return (ChallengeApis) NonNullHelper.checkNotNull(instance.provideChallengeApis(retrofit));
  }

  /**
   * Retrofit is resolved on every call; whether it is reused depends on its own binding scope.
   */
  @Override
  public ChallengeApis get() {
    return provideChallengeApis(module, provider.get());
  }
}
