/*
 * Creates a Retrofit instance for Dagger from an OkHttpClient and a Moshi, each taken from its own
 * provider and passed to ApiModule.provideRetrofit. get() resolves both and delegates to the
 * static provide method, which generated code can call with values it already holds.
 */
package app.soltatia.injection.module;

import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public RetrofitFactory(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static RetrofitFactory create(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new RetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(ApiModule module, OkHttpClient client, Moshi moshi) {
    // Throws NullPointerException if provideRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(client, moshi));
  }

  @Override public Retrofit get() {
    // The client is resolved before Moshi, and both are looked up again on each call.
    return provideRetrofit(module, clientProvider.get(), moshiProvider.get());
  }
}
