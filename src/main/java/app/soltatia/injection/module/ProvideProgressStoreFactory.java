package app.soltatia.injection.module;

import checks.NullChecker;
import repositories.StatsRepository;
import progress.ProgressStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ProgressStore, obtained from UseCaseModule.provideProgressStore with a
 * StatsRepository.
 */
public final class ProvideProgressStoreFactory implements Factory<ProgressStore> {
  private final UseCaseModule module;

  private final Provider<StatsRepository> statsRepositoryProvider;

  public ProvideProgressStoreFactory(UseCaseModule module,
      Provider<StatsRepository> statsRepositoryProvider) {
    this.module = module;
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  public static ProvideProgressStoreFactory create(UseCaseModule module,
      Provider<StatsRepository> statsRepositoryProvider) {
    return new ProvideProgressStoreFactory(module, statsRepositoryProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static ProgressStore provideProgressStore(UseCaseModule module,
      StatsRepository statsRepository) {
    return NullChecker.checkNotNull(module.provideProgressStore(statsRepository));
  }

  /**
   * The StatsRepository is resolved again on every call. This class caches no ProgressStore.
   */
  @Override
  public ProgressStore get() {
    return provideProgressStore(module, statsRepositoryProvider.get());
  }
}
