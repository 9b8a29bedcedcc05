/*
 * Creates an OkHttpClient for Dagger. get() resolves an OkHttp Interceptor from the provider, and
 * the static provide method passes it to ApiModule.provideOkHttpClient. Generated code can call
 * the static method with an interceptor it already holds.
 */
package app.soltatia.injection.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Interceptor> interceptorProvider;

  public OkHttpClientFactory(ApiModule module, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpClientFactory create(ApiModule module,
      Provider<Interceptor> interceptorProvider) {
    return new OkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule module, Interceptor interceptor) {
    // checkNotNullFromProvides turns a null client from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(interceptor));
  }

  @Override public OkHttpClient get() {
    return provideOkHttpClient(module, interceptorProvider.get());
  }
}
