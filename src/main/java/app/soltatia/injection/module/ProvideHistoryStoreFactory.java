package app.soltatia.injection.module;

import app.soltatia.repository.HabitTrackerRepository;
import dagger.internal.Preconditions;
import usecase.EditHabitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for EditHabitUseCase, obtained from UseCaseModule.provideHabitUpdater with a
 * HabitTrackerRepository.
 */
public final class ProvideHistoryStoreFactory implements Factory<EditHabitUseCase> {
  private final UseCaseModule module;

  private final Provider<HabitTrackerRepository> statsRepositoryProvider;

  public ProvideHistoryStoreFactory(UseCaseModule module,
      Provider<HabitTrackerRepository> statsRepositoryProvider) {
    this.module = module;
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  public static ProvideHistoryStoreFactory create(UseCaseModule module,
      Provider<HabitTrackerRepository> statsRepositoryProvider) {
    return new ProvideHistoryStoreFactory(module, statsRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static EditHabitUseCase provideHistoryStore(UseCaseModule module,
      HabitTrackerRepository statsRepository) {
    return Preconditions.checkNotNull(module.provideHabitUpdater(statsRepository));
  }

  /**
   * The HabitTrackerRepository is resolved again on every call. This class caches no EditHabitUseCase.
   */
  @Override
  public EditHabitUseCase get() {
    return provideHistoryStore(module, statsRepositoryProvider.get());
  }
}
