package app.soltatia.injection.module;

import app.soltatia.data.ActivityNetworkSource;
import repository.ActivityRepository;

import checks.NullChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this factory yields an ActivityRepository, built by RepositoryModule from an
 * ActivityNetworkSource.
 */
public final class ProvideActivitySourceFactory implements Factory<ActivityRepository> {
  private final RepositoryModule module;

  private final Provider<ActivityNetworkSource> activityNetworkSourceProvider;

  public ProvideActivitySourceFactory(RepositoryModule module,
      Provider<ActivityNetworkSource> activityNetworkSourceProvider) {
    this.module = module;
    this.activityNetworkSourceProvider = activityNetworkSourceProvider;
  }

  @Override
  public ActivityRepository get() {
    // The network source is fetched from the provider on every call, so whether it is reused
    // depends on that provider's scope.
    return provideActivitySource(module, activityNetworkSourceProvider.get());
  }

  public static ProvideActivitySourceFactory create(RepositoryModule module,
      Provider<ActivityNetworkSource> activityNetworkSourceProvider) {
    return new ProvideActivitySourceFactory(module, activityNetworkSourceProvider);
  }

  public static ActivityRepository provideActivitySource(RepositoryModule instance,
      ActivityNetworkSource source) {
    // Calls the module's provideActivityRepository; a null repository fails at this check.
    return NullChecker.checkNotNullFromProvides(instance.provideActivityRepository(source));
  }
}
