/*
 * Builds a TeamRemoveUseCase from a TeamRepository. get() reads the repository provider and calls
 * the static provideTeamRemoveUseCase. That method delegates to the module's provideTeamRemover
 * and throws NullPointerException if it returns null.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.TeamRepository;

import dagger.internal.Preconditions;

import app.team.usecase.TeamRemoveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideTeamRemoveUseCaseFactory implements Factory<TeamRemoveUseCase> {
  private final UseCaseModule module;

  private final Provider<TeamRepository> dependencyProvider;

  public ProvideTeamRemoveUseCaseFactory(UseCaseModule module, Provider<TeamRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TeamRemoveUseCase get() {
    return provideTeamRemoveUseCase(module, dependencyProvider.get());
  }

  public static ProvideTeamRemoveUseCaseFactory create(UseCaseModule module,
      Provider<TeamRepository> dependencyProvider) {
    return new ProvideTeamRemoveUseCaseFactory(module, dependencyProvider);
  }

  public static TeamRemoveUseCase provideTeamRemoveUseCase(UseCaseModule instance, TeamRepository repo) {
    // Callable directly with a ready TeamRepository, and the null check applies the same way as
    // through get().
    return Preconditions.checkNotNullFromProvides(instance.provideTeamRemover(repo));
  }
}
