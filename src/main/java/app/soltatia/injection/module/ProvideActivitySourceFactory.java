/*
 * Supplies an ActivitySyncRepository by pairing a stored DataSourceModule2 with an
 * ActivityNetworkSource provider. get() reads one network source from the provider and hands it to
 * the static provideActivitySource. That method calls the module's provideActivityRepository and
 * passes the result through Dagger's null check. The static create and provideActivitySource let a
 * component build the factory or the value without an existing instance.
 */
package app.soltatia.injection.module;

import app.soltatia.data.ActivityNetworkSource;
import app.soltatia.repository.ActivitySyncRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this factory yields an ActivitySyncRepository, built by DataSourceModule2 from an
 * ActivityNetworkSource.
 */
public final class ProvideActivitySourceFactory implements Factory<ActivitySyncRepository> {
  private final DataSourceModule2 module;

  private final Provider<ActivityNetworkSource> activityNetworkSourceProvider;

  public ProvideActivitySourceFactory(DataSourceModule2 module,
      Provider<ActivityNetworkSource> activityNetworkSourceProvider) {
    this.module = module;
    this.activityNetworkSourceProvider = activityNetworkSourceProvider;
  }

  @Override
  public ActivitySyncRepository get() {
    // Nothing is cached here: every get() reads the provider again and calls the module again.
    return provideActivitySource(module, activityNetworkSourceProvider.get());
  }

  public static ProvideActivitySourceFactory create(DataSourceModule2 module,
      Provider<ActivityNetworkSource> activityNetworkSourceProvider) {
    return new ProvideActivitySourceFactory(module, activityNetworkSourceProvider);
  }

  public static ActivitySyncRepository provideActivitySource(DataSourceModule2 instance,
      ActivityNetworkSource source) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // repository never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityRepository(source));
  }
}
