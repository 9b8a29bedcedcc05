package app.soltatia.injection.module;

import app.soltatia.data.remote.api.ContentDeliveryApis;
import checks.NullChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ContentDeliveryApis created by AppModule2 from a Retrofit instance.
 */
public final class ProvideContentDeliveryApisFactory implements Factory<ContentDeliveryApis> {
  private final AppModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideContentDeliveryApisFactory(AppModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideContentDeliveryApisFactory create(AppModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideContentDeliveryApisFactory(module, retrofitProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static ContentDeliveryApis provideContentDeliveryApis(AppModule2 module,
      Retrofit retrofit) {
    return NullChecker.checkNotNull(module.provideContentDeliveryApis(retrofit));
  }

  /**
   * Retrofit is resolved again on every call, so the API object's lifetime follows the Retrofit
   * provider and any scope set outside this class.
   */
  @Override
  public ContentDeliveryApis get() {
    return provideContentDeliveryApis(module, retrofitProvider.get());
  }
}
