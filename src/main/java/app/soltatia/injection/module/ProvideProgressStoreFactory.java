package app.soltatia.injection.module;

import dagger.internal.Preconditions;
import app.soltatia.repository.HabitTrackerRepository;
import progress.ProgressStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ProgressStore, obtained from UseCaseModule.provideProgressStore with a
 * HabitTrackerRepository.
 */
public final class ProvideProgressStoreFactory implements Factory<ProgressStore> {
  private final UseCaseModule module;

  private final Provider<HabitTrackerRepository> statsRepositoryProvider;

  public ProvideProgressStoreFactory(UseCaseModule module,
      Provider<HabitTrackerRepository> statsRepositoryProvider) {
    this.module = module;
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  public static ProvideProgressStoreFactory create(UseCaseModule module,
      Provider<HabitTrackerRepository> statsRepositoryProvider) {
    return new ProvideProgressStoreFactory(module, statsRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static ProgressStore provideProgressStore(UseCaseModule module,
      HabitTrackerRepository statsRepository) {
    return Preconditions.checkNotNull(module.provideProgressStore(statsRepository));
  }

  /**
   * The HabitTrackerRepository is resolved again on every call. This class caches no ProgressStore.
   */
  @Override
  public ProgressStore get() {
    return provideProgressStore(module, statsRepositoryProvider.get());
  }
}
