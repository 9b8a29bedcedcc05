package app.soltatia.injection.module;

import app.soltatia.repository.ActivitySyncRepository;
import dagger.internal.Preconditions;
import app.usecases.GetChallengesByActivityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GetChallengesByActivityUseCase, obtained from UseCaseModule.provideActivityCreator with an
 * ActivitySyncRepository.
 */
public final class ProvideChallengeStoreFactory implements Factory<GetChallengesByActivityUseCase> {
  private final UseCaseModule module;

  private final Provider<ActivitySyncRepository> activityRepositoryProvider;

  public ProvideChallengeStoreFactory(UseCaseModule module,
      Provider<ActivitySyncRepository> activityRepositoryProvider) {
    this.module = module;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public static ProvideChallengeStoreFactory create(UseCaseModule module,
      Provider<ActivitySyncRepository> activityRepositoryProvider) {
    return new ProvideChallengeStoreFactory(module, activityRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static GetChallengesByActivityUseCase provideChallengeStore(UseCaseModule module,
      ActivitySyncRepository activityRepository) {
    return Preconditions.checkNotNull(module.provideActivityCreator(activityRepository));
  }

  /**
   * The ActivitySyncRepository is resolved again on every call. This class caches no GetChallengesByActivityUseCase.
   */
  @Override
  public GetChallengesByActivityUseCase get() {
    return provideChallengeStore(module, activityRepositoryProvider.get());
  }
}
