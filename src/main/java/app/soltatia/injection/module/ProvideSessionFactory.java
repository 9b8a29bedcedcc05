/*
 * Provides CreateTeamUseCase from a UserRepository and a TeamRepository through
 * UseCaseModule.provideUserTeamLinker. It also declares a static overload of provideSession that
 * returns FetchTeamWithUserUseCase from UseCaseModule.provideTeamUserSync. get uses only the first
 * path.
 */
package app.soltatia.injection.module;

import app.team.usecase.CreateTeamUseCase;
import app.team.usecase.FetchTeamWithUserUseCase;
import dagger.internal.Preconditions;
import app.soltatia.repository.TeamRepository;
import app.soltatia.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for CreateTeamUseCase that builds the value through UseCaseModule.provideUserTeamLinker from
 * a user and a team repository. Nothing is cached here.
 */
public final class ProvideSessionFactory implements Factory<CreateTeamUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  public ProvideSessionFactory(
      UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  public static ProvideSessionFactory create(
      UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    return new ProvideSessionFactory(module, userRepositoryProvider, teamRepositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance. The module's result is checked with
   * Preconditions.checkNotNull before it is returned.
   */
  public static CreateTeamUseCase provideSession(
      UseCaseModule module,
      UserRepository userRepository,
      TeamRepository teamRepository) {
    return Preconditions.checkNotNull(module.provideUserTeamLinker(userRepository, teamRepository));
  }

  @Override
  public CreateTeamUseCase get() {
    // Resolves the user repository first, then the team repository. That argument order selects
    // the CreateTeamUseCase overload of provideSession.
    return provideSession(
        module, userRepositoryProvider.get(), teamRepositoryProvider.get());
  }

  /**
   * This method shares the name provideSession with the one above, and Java picks between them by
   * argument order. A call with (module, user, team) reaches the CreateTeamUseCase path, while
   * (module, team, user) reaches this one. checkNotNullFromProvides likewise throws
   * NullPointerException on a null result.
   */
  public static FetchTeamWithUserUseCase provideSession(UseCaseModule instance,
      TeamRepository teamRepo, UserRepository userRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamUserSync(teamRepo, userRepo));
  }
}
