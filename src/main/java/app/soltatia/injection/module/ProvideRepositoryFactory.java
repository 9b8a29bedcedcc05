/*
 * Builds an UpdateChallengeSettingsUseCase from a ChallengeRepository. get() reads the repository
 * provider and passes it to the static provideRepository. That method takes the use case from the
 * module's provideChallengeLoader and throws NullPointerException if it is null.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.ChallengeRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import challenge.usecases.UpdateChallengeSettingsUseCase;

public final class ProvideRepositoryFactory implements Factory<UpdateChallengeSettingsUseCase> {
  private final UseCaseModule module;

  private final Provider<ChallengeRepository> dependencyProvider;

  public ProvideRepositoryFactory(UseCaseModule module,
      Provider<ChallengeRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UpdateChallengeSettingsUseCase get() {
    // Each call takes one repository from the provider and makes one module call, and nothing is
    // held between calls.
    return provideRepository(module, dependencyProvider.get());
  }

  public static ProvideRepositoryFactory create(UseCaseModule module,
      Provider<ChallengeRepository> dependencyProvider) {
    return new ProvideRepositoryFactory(module, dependencyProvider);
  }

  public static UpdateChallengeSettingsUseCase provideRepository(UseCaseModule instance,
      ChallengeRepository repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeLoader(repo));
  }
}
