/*
 * Produces GetChallengeUseCase for Dagger. get() resolves a ChallengeRepository from the provider,
 * and the static provide method passes it to UseCaseModule.provideChallengeDeleter. create and the
 * static method are the entry points for generated component code.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.ChallengeRepository;
import challenge.usecases.GetChallengeUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsStoreFactory implements Factory<GetChallengeUseCase> {
  private final UseCaseModule module;

  private final Provider<ChallengeRepository> inputProvider;

  public StatsStoreFactory(UseCaseModule module, Provider<ChallengeRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static StatsStoreFactory create(UseCaseModule module,
      Provider<ChallengeRepository> inputProvider) {
    return new StatsStoreFactory(module, inputProvider);
  }

  public static GetChallengeUseCase provideStatsStore(UseCaseModule module,
      ChallengeRepository challengeRepository) {
    // A null from provideChallengeDeleter makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideChallengeDeleter(challengeRepository));
  }

  @Override public GetChallengeUseCase get() {
    return provideStatsStore(module, inputProvider.get());
  }
}
