package app.soltatia.injection.module;

import dagger.internal.Preconditions;
import app.soltatia.repository.UserRepository;
import challenge.usecases.TeamChallengeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for TeamChallengeUseCase, obtained from UseCaseModule.provideChallengeUpdater with a
 * UserRepository.
 */
public final class ProvideMeasureHistoryStoreFactory implements Factory<TeamChallengeUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideMeasureHistoryStoreFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ProvideMeasureHistoryStoreFactory create(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProvideMeasureHistoryStoreFactory(module, userRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static TeamChallengeUseCase provideMeasureHistoryStore(UseCaseModule module,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(module.provideChallengeUpdater(userRepository));
  }

  /**
   * The UserRepository is resolved again on every call. This class caches no TeamChallengeUseCase.
   */
  @Override
  public TeamChallengeUseCase get() {
    return provideMeasureHistoryStore(module, userRepositoryProvider.get());
  }
}
