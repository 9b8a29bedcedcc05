package app.soltatia.injection.module;

import repositories.StatsRepository;
import checks.NullChecker;
import progress.HistoryStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for HistoryStore, obtained from UseCaseModule.provideHabitUpdater with a
 * StatsRepository.
 */
public final class ProvideHistoryStoreFactory implements Factory<HistoryStore> {
  private final UseCaseModule module;

  private final Provider<StatsRepository> statsRepositoryProvider;

  public ProvideHistoryStoreFactory(UseCaseModule module,
      Provider<StatsRepository> statsRepositoryProvider) {
    this.module = module;
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  public static ProvideHistoryStoreFactory create(UseCaseModule module,
      Provider<StatsRepository> statsRepositoryProvider) {
    return new ProvideHistoryStoreFactory(module, statsRepositoryProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static HistoryStore provideHistoryStore(UseCaseModule module,
      StatsRepository statsRepository) {
    return NullChecker.checkNotNull(module.provideHabitUpdater(statsRepository));
  }

  /**
   * The StatsRepository is resolved again on every call. This class caches no HistoryStore.
   */
  @Override
  public HistoryStore get() {
    return provideHistoryStore(module, statsRepositoryProvider.get());
  }
}
