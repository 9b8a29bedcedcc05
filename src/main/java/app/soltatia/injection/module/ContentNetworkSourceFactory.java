/*
 * Creates ContentNetworkSource objects for Dagger. get() asks the provider for
 * ContentDeliveryApis, and the static provide method passes them to
 * DataSourceModule.provideContentSource. The module and the provider, both fixed at construction,
 * are the only state.
 */
package app.soltatia.injection.module;

import app.soltatia.data.ContentNetworkSource;
import app.soltatia.data.remote.api.ContentDeliveryApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentNetworkSourceFactory implements Factory<ContentNetworkSource> {
  private final DataSourceModule module;

  private final Provider<ContentDeliveryApis> apisProvider;

  public ContentNetworkSourceFactory(DataSourceModule module,
      Provider<ContentDeliveryApis> apisProvider) {
    this.module = module;
    this.apisProvider = apisProvider;
  }

  public static ContentNetworkSourceFactory create(DataSourceModule module,
      Provider<ContentDeliveryApis> apisProvider) {
    return new ContentNetworkSourceFactory(module, apisProvider);
  }

  public static ContentNetworkSource provideContentNetworkSource(DataSourceModule module,
      ContentDeliveryApis apis) {
    // checkNotNullFromProvides turns a null result from provideContentSource into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideContentSource(apis));
  }

  @Override public ContentNetworkSource get() {
    return provideContentNetworkSource(module, apisProvider.get());
  }
}
