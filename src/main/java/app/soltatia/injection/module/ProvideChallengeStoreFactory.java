package app.soltatia.injection.module;

import repositories.ActivityRepository;
import checks.NullChecker;
import challenges.ChallengeStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ChallengeStore, obtained from UseCaseModule.provideActivityCreator with an
 * ActivityRepository.
 */
public final class ProvideChallengeStoreFactory implements Factory<ChallengeStore> {
  private final UseCaseModule module;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  public ProvideChallengeStoreFactory(UseCaseModule module,
      Provider<ActivityRepository> activityRepositoryProvider) {
    this.module = module;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  public static ProvideChallengeStoreFactory create(UseCaseModule module,
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new ProvideChallengeStoreFactory(module, activityRepositoryProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static ChallengeStore provideChallengeStore(UseCaseModule module,
      ActivityRepository activityRepository) {
    return NullChecker.checkNotNull(module.provideActivityCreator(activityRepository));
  }

  /**
   * The ActivityRepository is resolved again on every call. This class caches no ChallengeStore.
   */
  @Override
  public ChallengeStore get() {
    return provideChallengeStore(module, activityRepositoryProvider.get());
  }
}
