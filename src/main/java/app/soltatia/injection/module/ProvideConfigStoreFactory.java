package app.soltatia.injection.module;

import dagger.internal.Preconditions;
import app.soltatia.repository.HabitTrackerRepository;
import usecase.DeleteHabitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for DeleteHabitUseCase, obtained from UseCaseModule.provideHabitDeleter with a HabitTrackerRepository.
 */
public final class ProvideConfigStoreFactory implements Factory<DeleteHabitUseCase> {
  private final UseCaseModule module;

  private final Provider<HabitTrackerRepository> statsRepositoryProvider;

  public ProvideConfigStoreFactory(UseCaseModule module,
      Provider<HabitTrackerRepository> statsRepositoryProvider) {
    this.module = module;
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  public static ProvideConfigStoreFactory create(UseCaseModule module,
      Provider<HabitTrackerRepository> statsRepositoryProvider) {
    return new ProvideConfigStoreFactory(module, statsRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static DeleteHabitUseCase provideConfigStore(UseCaseModule module,
      HabitTrackerRepository statsRepository) {
    return Preconditions.checkNotNull(module.provideHabitDeleter(statsRepository));
  }

  /**
   * The HabitTrackerRepository is resolved again on every call. This class caches no DeleteHabitUseCase.
   */
  @Override
  public DeleteHabitUseCase get() {
    return provideConfigStore(module, statsRepositoryProvider.get());
  }
}
