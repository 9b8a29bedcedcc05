/*
 * Builds HabitTrackerNetworkSource for Dagger. get() resolves HabitTrackerApis from the provider
 * and passes it, with the DataSourceModule, to the static provide method, which calls
 * provideHabitTrackerSource. Generated code can enter either through create or through the static
 * method.
 */
package app.soltatia.injection.module;

import app.soltatia.data.HabitTrackerNetworkSource;
import app.soltatia.data.remote.api.HabitTrackerApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HabitTrackerNetworkSourceFactory implements Factory<HabitTrackerNetworkSource> {
  private final DataSourceModule module;

  /**
   * Kept as a Provider so the APIs are requested only when get() runs, not when the factory is
   * built.
   */
  private final Provider<HabitTrackerApis> apisProvider;

  public HabitTrackerNetworkSourceFactory(DataSourceModule module,
      Provider<HabitTrackerApis> apisProvider) {
    this.module = module;
    this.apisProvider = apisProvider;
  }

  public static HabitTrackerNetworkSourceFactory create(DataSourceModule module,
      Provider<HabitTrackerApis> apisProvider) {
    return new HabitTrackerNetworkSourceFactory(module, apisProvider);
  }

  /**
   * The result of module.provideHabitTrackerSource is passed through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static HabitTrackerNetworkSource provideHabitTrackerNetworkSource(DataSourceModule module,
      HabitTrackerApis apis) {
    return Preconditions.checkNotNullFromProvides(module.provideHabitTrackerSource(apis));
  }

  @Override public HabitTrackerNetworkSource get() {
    // Every call goes back to the provider and the module; no result is cached here.
    return provideHabitTrackerNetworkSource(module, apisProvider.get());
  }
}
