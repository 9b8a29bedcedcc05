package app.soltatia.injection.module;

import checks.NullChecker;
import repositories.StatsRepository;
import progress.ConfigStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ConfigStore, obtained from UseCaseModule.provideHabitDeleter with a StatsRepository.
 */
public final class ProvideConfigStoreFactory implements Factory<ConfigStore> {
  private final UseCaseModule module;

  private final Provider<StatsRepository> statsRepositoryProvider;

  public ProvideConfigStoreFactory(UseCaseModule module,
      Provider<StatsRepository> statsRepositoryProvider) {
    this.module = module;
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  public static ProvideConfigStoreFactory create(UseCaseModule module,
      Provider<StatsRepository> statsRepositoryProvider) {
    return new ProvideConfigStoreFactory(module, statsRepositoryProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static ConfigStore provideConfigStore(UseCaseModule module,
      StatsRepository statsRepository) {
    return NullChecker.checkNotNull(module.provideHabitDeleter(statsRepository));
  }

  /**
   * The StatsRepository is resolved again on every call. This class caches no ConfigStore.
   */
  @Override
  public ConfigStore get() {
    return provideConfigStore(module, statsRepositoryProvider.get());
  }
}
