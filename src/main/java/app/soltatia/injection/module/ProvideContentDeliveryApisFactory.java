/*
 * Turns a Retrofit instance into the ContentDeliveryApis interface through ApiModule. The factory
 * stores only the module and a Retrofit provider, and get combines them on demand through the
 * static provideContentDeliveryApis method.
 */
package app.soltatia.injection.module;

import app.soltatia.data.remote.api.ContentDeliveryApis;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ContentDeliveryApis created by ApiModule from a Retrofit instance.
 */
public final class ProvideContentDeliveryApisFactory implements Factory<ContentDeliveryApis> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideContentDeliveryApisFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideContentDeliveryApisFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideContentDeliveryApisFactory(module, retrofitProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static ContentDeliveryApis provideContentDeliveryApis(ApiModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideContentDeliveryApis(retrofit));
  }

  @Override
  public ContentDeliveryApis get() {
    // Retrofit is obtained from its provider on every call. Reuse of one Retrofit or one
    // ContentDeliveryApis therefore relies on how those providers and the module are scoped.
    return provideContentDeliveryApis(module, retrofitProvider.get());
  }
}
