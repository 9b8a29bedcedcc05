/*
 * Supplies TeamMembersUseCase by feeding a TeamRepository to UseCaseModule.provideTeamMembers.
 * Construction stores the module and a repository provider. get resolves the repository and routes
 * it through the static provideProfileModel, which applies the null check.
 */
package app.soltatia.injection.module;

import app.team.usecase.TeamMembersUseCase;
import dagger.internal.Preconditions;
import app.soltatia.repository.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for TeamMembersUseCase, obtained from UseCaseModule.provideTeamMembers with a TeamRepository.
 */
public final class ProvideProfileModelFactory implements Factory<TeamMembersUseCase> {
  private final UseCaseModule module;

  private final Provider<TeamRepository> teamRepositoryProvider;

  public ProvideProfileModelFactory(UseCaseModule module,
      Provider<TeamRepository> teamRepositoryProvider) {
    this.module = module;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  public static ProvideProfileModelFactory create(UseCaseModule module,
      Provider<TeamRepository> teamRepositoryProvider) {
    return new ProvideProfileModelFactory(module, teamRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static TeamMembersUseCase provideProfileModel(UseCaseModule module,
      TeamRepository teamRepository) {
    return Preconditions.checkNotNull(module.provideTeamMembers(teamRepository));
  }

  @Override
  public TeamMembersUseCase get() {
    // The repository is requested on every call and nothing is cached, so two injections may
    // receive distinct use case objects unless a scope wraps this factory.
    return provideProfileModel(module, teamRepositoryProvider.get());
  }
}
