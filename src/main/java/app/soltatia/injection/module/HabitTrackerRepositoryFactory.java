/*
 * Adapts DataSourceModule2's habit repository method to the Factory contract: get() takes a
 * HabitTrackerNetworkSource from the provider and passes it through the static
 * provideHabitTrackerRepository, which delegates to the module and checks for null. The static
 * create builds the factory for the graph.
 */
package app.soltatia.injection.module;

import app.soltatia.data.HabitTrackerNetworkSource;
import dagger.internal.Preconditions;
import app.soltatia.repository.HabitTrackerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HabitTrackerRepository over the network source through DataSourceModule2; nothing is
 * cached here.
 */
public final class HabitTrackerRepositoryFactory implements Factory<HabitTrackerRepository> {
  private final DataSourceModule2 module;

  private final Provider<HabitTrackerNetworkSource> provider;

  public HabitTrackerRepositoryFactory(DataSourceModule2 module,
      Provider<HabitTrackerNetworkSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HabitTrackerRepositoryFactory create(DataSourceModule2 module,
      Provider<HabitTrackerNetworkSource> provider) {
    return new HabitTrackerRepositoryFactory(module, provider);
  }

  public static HabitTrackerRepository provideHabitTrackerRepository(DataSourceModule2 instance,
      HabitTrackerNetworkSource networkSource) {
    // A null repository from the module ends in a NullPointerException here.
    return (HabitTrackerRepository) Preconditions.checkNotNull(instance.provideHabitTrackerRepository(networkSource));
  }

  @Override
  public HabitTrackerRepository get() {
    // The network source is requested anew on each call, and whether it is shared depends on its
    // own binding.
    return provideHabitTrackerRepository(module, provider.get());
  }
}
