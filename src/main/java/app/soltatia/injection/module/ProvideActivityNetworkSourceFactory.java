/*
 * Supplies an ActivityNetworkSource to the dependency graph by handing an ActivityApis instance to
 * DataSourceModule.provideActivityNetworkSource. The constructor and create only store the module
 * and the provider, so no ActivityApis is requested until get runs.
 */
package app.soltatia.injection.module;

import app.soltatia.data.ActivityNetworkSource;
import app.soltatia.data.remote.api.ActivityApis;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideActivityNetworkSourceFactory implements Factory<ActivityNetworkSource> {
  private final DataSourceModule module;

  private final Provider<ActivityApis> activityApisProvider;

  public ProvideActivityNetworkSourceFactory(DataSourceModule module,
      Provider<ActivityApis> activityApisProvider) {
    this.module = module;
    this.activityApisProvider = activityApisProvider;
  }

  public static ProvideActivityNetworkSourceFactory create(DataSourceModule module,
      Provider<ActivityApis> activityApisProvider) {
    return new ProvideActivityNetworkSourceFactory(module, activityApisProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static ActivityNetworkSource provideActivityNetworkSource(DataSourceModule module,
      ActivityApis activityApis) {
    return Preconditions.checkNotNull(module.provideActivityNetworkSource(activityApis));
  }

  @Override
  public ActivityNetworkSource get() {
    // Each call asks the provider for ActivityApis and then asks the module for a result. Whether
    // instances are shared therefore depends on the provider and the module, not on this class.
    return provideActivityNetworkSource(module, activityApisProvider.get());
  }
}
