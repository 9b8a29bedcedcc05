package app.soltatia.injection.module;

import app.soltatia.repository.ChallengeRepository;
import dagger.internal.Preconditions;
import challenge.usecases.EndChallengeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for EndChallengeUseCase, obtained from UseCaseModule.provideChallengeCreator with a
 * ChallengeRepository.
 */
public final class ProvideMeasureStoreFactory implements Factory<EndChallengeUseCase> {
  private final UseCaseModule module;

  private final Provider<ChallengeRepository> syncRepositoryProvider;

  public ProvideMeasureStoreFactory(UseCaseModule module,
      Provider<ChallengeRepository> syncRepositoryProvider) {
    this.module = module;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  public static ProvideMeasureStoreFactory create(UseCaseModule module,
      Provider<ChallengeRepository> syncRepositoryProvider) {
    return new ProvideMeasureStoreFactory(module, syncRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static EndChallengeUseCase provideMeasureStore(UseCaseModule module,
      ChallengeRepository syncRepository) {
    return Preconditions.checkNotNull(module.provideChallengeCreator(syncRepository));
  }

  /**
   * The ChallengeRepository is resolved again on every call. This class caches no EndChallengeUseCase.
   */
  @Override
  public EndChallengeUseCase get() {
    return provideMeasureStore(module, syncRepositoryProvider.get());
  }
}
