/*
 * Supplies LogWorkoutViewModel instances from eight providers: Firebase storage, workout logging,
 * user summary, user status, team refresh, the ActivityMetsRepository, activity sync and the
 * exercise APIs. The constructor and the static create method only store the providers. get
 * resolves all of them on each call and passes the results through newInstance, so each get
 * returns a new view model built from whatever each provider yields at that moment.
 */
package app.soltatia.ui.home.logworkout;

import app.soltatia.data.remote.api.ExerciseApis;
import app.soltatia.managers.FirebaseStorageManager;
import app.soltatia.utils.ActivityMetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.sync.usecases.ActivitySyncUseCase;

import app.team.usecase.RefreshTeamsUseCase;

import usecases.user.UserStatusUseCase;
import usecases.user.UserSummaryUseCase;

import usecases.activity.LogWorkoutUseCase;

public final class LogWorkoutFactory implements Factory<LogWorkoutViewModel> {
  private final Provider<FirebaseStorageManager> firebaseStorageManagerProvider;

  private final Provider<LogWorkoutUseCase> logWorkoutUseCaseProvider;

  private final Provider<UserSummaryUseCase> userSummaryUseCaseProvider;

  private final Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private final Provider<RefreshTeamsUseCase> refreshTeamsUseCaseProvider;

  private final Provider<ActivityMetsRepository> activityMetsRepositoryProvider;

  private final Provider<ActivitySyncUseCase> activitySyncUseCaseProvider;

  private final Provider<ExerciseApis> exerciseApisProvider;

  /**
   * A null provider is not rejected here; it fails only when get dereferences it.
   */
  public LogWorkoutFactory(Provider<FirebaseStorageManager> firebaseStorageManagerProvider,
      Provider<LogWorkoutUseCase> logWorkoutUseCaseProvider,
      Provider<UserSummaryUseCase> userSummaryUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<RefreshTeamsUseCase> refreshTeamsUseCaseProvider,
      Provider<ActivityMetsRepository> activityMetsRepositoryProvider,
      Provider<ActivitySyncUseCase> activitySyncUseCaseProvider,
      Provider<ExerciseApis> exerciseApisProvider) {
    this.firebaseStorageManagerProvider = firebaseStorageManagerProvider;
    this.logWorkoutUseCaseProvider = logWorkoutUseCaseProvider;
    this.userSummaryUseCaseProvider = userSummaryUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.refreshTeamsUseCaseProvider = refreshTeamsUseCaseProvider;
    this.activityMetsRepositoryProvider = activityMetsRepositoryProvider;
    this.activitySyncUseCaseProvider = activitySyncUseCaseProvider;
    this.exerciseApisProvider = exerciseApisProvider;
  }

  /**
   * Has the same effect as the constructor. It forwards its arguments by position, so its
   * parameter order must stay identical to the constructor's.
   */
  public static LogWorkoutFactory create(
      Provider<FirebaseStorageManager> firebaseStorageManagerProvider,
      Provider<LogWorkoutUseCase> logWorkoutUseCaseProvider,
      Provider<UserSummaryUseCase> userSummaryUseCaseProvider,
      Provider<UserStatusUseCase> userStatusUseCaseProvider,
      Provider<RefreshTeamsUseCase> refreshTeamsUseCaseProvider,
      Provider<ActivityMetsRepository> activityMetsRepositoryProvider,
      Provider<ActivitySyncUseCase> activitySyncUseCaseProvider,
      Provider<ExerciseApis> exerciseApisProvider) {
    return new LogWorkoutFactory(firebaseStorageManagerProvider, logWorkoutUseCaseProvider, userSummaryUseCaseProvider, userStatusUseCaseProvider, refreshTeamsUseCaseProvider, activityMetsRepositoryProvider, activitySyncUseCaseProvider, exerciseApisProvider);
  }

  /**
   * The eight values go to the view model constructor in this exact order: storage manager,
   * workout logger, summary, status, team refresh, Mets repository, sync, exercise APIs. Changing
   * the view model constructor means changing this call, get and the parameter lists together.
   */
  public static LogWorkoutViewModel newInstance(FirebaseStorageManager firebaseStorageManager,
      LogWorkoutUseCase logWorkoutUseCase, UserSummaryUseCase userSummaryUseCase,
      UserStatusUseCase userStatusUseCase, RefreshTeamsUseCase refreshTeamsUseCase,
      ActivityMetsRepository activityMetsRepository, ActivitySyncUseCase activitySyncUseCase,
      ExerciseApis exerciseApis) {
    return new LogWorkoutViewModel(firebaseStorageManager, logWorkoutUseCase, userSummaryUseCase, userStatusUseCase, refreshTeamsUseCase, activityMetsRepository, activitySyncUseCase, exerciseApis);
  }

  @Override
  public LogWorkoutViewModel get() {
    // The eight provider calls run left to right, so the storage manager provider is asked first
    // and the exercise APIs provider last. An exception from any of them stops the sequence, and
    // no view model is built.
    return newInstance(firebaseStorageManagerProvider.get(), logWorkoutUseCaseProvider.get(), userSummaryUseCaseProvider.get(), userStatusUseCaseProvider.get(), refreshTeamsUseCaseProvider.get(), activityMetsRepositoryProvider.get(), activitySyncUseCaseProvider.get(), exerciseApisProvider.get());
  }
}
