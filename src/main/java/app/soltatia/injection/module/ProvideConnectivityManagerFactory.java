/*
 * Supplies Android's ConnectivityManager by giving a Context to
 * AppModule.provideConnectivityManager. The Context comes from the stored provider on each get, so
 * this class holds no Context or manager of its own.
 */
package app.soltatia.injection.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideConnectivityManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideConnectivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideConnectivityManagerFactory(module, contextProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static ConnectivityManager provideConnectivityManager(AppModule module, Context context) {
    return Preconditions.checkNotNull(module.provideConnectivityManager(context));
  }

  @Override
  public ConnectivityManager get() {
    // If the module returns null, checkNotNull throws NullPointerException here instead of handing
    // null to the consumer.
    return provideConnectivityManager(module, contextProvider.get());
  }
}
