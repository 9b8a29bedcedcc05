/*
 * Supplies a NetworkUtil built around a ConnectivityManager. get() pulls the ConnectivityManager
 * from its provider and passes it to the static provideNetworkUtil. That method delegates to the
 * AppModule method of the same name and throws NullPointerException if it returns null.
 */
package app.soltatia.injection.module;

import android.net.ConnectivityManager;

import app.soltatia.utils.NetworkUtil;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideNetworkUtilFactory implements Factory<NetworkUtil> {
  private final AppModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ProvideNetworkUtilFactory(AppModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtil get() {
    // The static helper and the module method share the name provideNetworkUtil. The call inside
    // the helper goes to the module instance, not back to this class.
    return provideNetworkUtil(module, connectivityManagerProvider.get());
  }

  public static ProvideNetworkUtilFactory create(AppModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ProvideNetworkUtilFactory(module, connectivityManagerProvider);
  }

  public static NetworkUtil provideNetworkUtil(AppModule instance,
      ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtil(connectivityManager));
  }
}
