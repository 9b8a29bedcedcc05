/*
 * Supplies the UserApis interface from a Retrofit instance. get() reads the Retrofit provider and
 * calls the static provideUserApis. That method obtains the object from ApiModule's same-named
 * method and throws NullPointerException if it is null.
 */
package app.soltatia.injection.module;

import app.soltatia.data.remote.api.UserApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideUserApisFactory implements Factory<UserApis> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUserApisFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApis get() {
    return provideUserApis(module, retrofitProvider.get());
  }

  public static ProvideUserApisFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ProvideUserApisFactory(module, retrofitProvider);
  }

  public static UserApis provideUserApis(ApiModule instance, Retrofit retrofit) {
    // The call goes to the module instance's provideUserApis, not to this static method.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApis(retrofit));
  }
}
