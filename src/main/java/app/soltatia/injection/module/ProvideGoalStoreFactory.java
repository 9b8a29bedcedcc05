/*
 * Builds a LogWorkoutUseCase by passing an ActivitySyncRepository and a UserRepository to
 * UseCaseModule.provideActivityUserSync. The factory keeps the module and two providers. get pulls
 * one value from each and routes them through the static provideGoalStore, so the null check on
 * the module's result applies on every path.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.ActivitySyncRepository;
import app.soltatia.repository.UserRepository;
import dagger.internal.Preconditions;
import usecases.activity.LogWorkoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for LogWorkoutUseCase, built by UseCaseModule.provideActivityUserSync from activity and user
 * repositories.
 */
public final class ProvideGoalStoreFactory implements Factory<LogWorkoutUseCase> {
  /**
   * This module's provideActivityUserSync does the actual construction. This class adds only the
   * provider lookups and the null check.
   */
  private final UseCaseModule module;

  private final Provider<ActivitySyncRepository> activityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideGoalStoreFactory(UseCaseModule module,
      Provider<ActivitySyncRepository> activityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ProvideGoalStoreFactory create(UseCaseModule module,
      Provider<ActivitySyncRepository> activityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProvideGoalStoreFactory(module, activityRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order is activity, then user, matching the module method. The result is checked with
   * Preconditions.checkNotNull.
   */
  public static LogWorkoutUseCase provideGoalStore(UseCaseModule module,
      ActivitySyncRepository activityRepository, UserRepository userRepository) {
    return Preconditions.checkNotNull(module.provideActivityUserSync(activityRepository, userRepository));
  }

  @Override
  public LogWorkoutUseCase get() {
    // The activity repository is resolved before the user repository, each once per call, matching
    // the parameter order of provideGoalStore. The two types differ, so mixing them up on this
    // line would not compile.
    return provideGoalStore(module, activityRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
