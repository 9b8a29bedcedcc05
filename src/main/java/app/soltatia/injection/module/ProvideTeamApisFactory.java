/*
 * Supplies the TeamApis interface from a Retrofit instance. get() reads the Retrofit provider and
 * calls the static provideTeamApis. That method asks ApiModule's method of the same name for the
 * object and throws NullPointerException if it is null.
 */
package app.soltatia.injection.module;

import app.soltatia.data.remote.api.TeamApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideTeamApisFactory implements Factory<TeamApis> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideTeamApisFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamApis get() {
    return provideTeamApis(module, retrofitProvider.get());
  }

  public static ProvideTeamApisFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideTeamApisFactory(module, retrofitProvider);
  }

  public static TeamApis provideTeamApis(ApiModule instance, Retrofit retrofit) {
    // The inner provideTeamApis is the module's method, not a recursive call to this static one.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamApis(retrofit));
  }
}
