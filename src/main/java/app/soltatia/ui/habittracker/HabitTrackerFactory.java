/*
 * Supplies HabitTrackerViewModel instances from a habit-record provider and a habit-streak
 * provider. The constructor or create stores the providers, and get resolves both on each call and
 * hands them to newInstance, so every get returns a fresh view model.
 */
package app.soltatia.ui.habittracker;

import dagger.internal.Factory;

import usecase.HabitRecordUseCase;
import usecase.HabitStreakUseCase;

import javax.inject.Provider;

public final class HabitTrackerFactory implements Factory<HabitTrackerViewModel> {
  private final Provider<HabitRecordUseCase> habitRecordUseCaseProvider;

  private final Provider<HabitStreakUseCase> habitStreakUseCaseProvider;

  public HabitTrackerFactory(Provider<HabitRecordUseCase> habitRecordUseCaseProvider,
      Provider<HabitStreakUseCase> habitStreakUseCaseProvider) {
    this.habitRecordUseCaseProvider = habitRecordUseCaseProvider;
    this.habitStreakUseCaseProvider = habitStreakUseCaseProvider;
  }

  public static HabitTrackerFactory create(
      Provider<HabitRecordUseCase> habitRecordUseCaseProvider,
      Provider<HabitStreakUseCase> habitStreakUseCaseProvider) {
    return new HabitTrackerFactory(habitRecordUseCaseProvider, habitStreakUseCaseProvider);
  }

  public static HabitTrackerViewModel newInstance(HabitRecordUseCase habitRecordUseCase,
      HabitStreakUseCase habitStreakUseCase) {
    return new HabitTrackerViewModel(habitRecordUseCase, habitStreakUseCase);
  }

  @Override
  public HabitTrackerViewModel get() {
    // The record provider is asked before the streak provider, and an exception from either ends
    // the call with no view model.
    return newInstance(habitRecordUseCaseProvider.get(), habitStreakUseCaseProvider.get());
  }
}
