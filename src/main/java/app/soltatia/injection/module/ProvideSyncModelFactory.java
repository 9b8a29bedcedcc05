package app.soltatia.injection.module;

import app.team.usecase.JoinTeamUseCase;
import dagger.internal.Preconditions;
import app.soltatia.repository.TeamRepository;
import app.soltatia.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for JoinTeamUseCase that builds the value through UseCaseModule.provideUserTeamMembership from
 * a user and a team repository. Nothing is cached here.
 */
public final class ProvideSyncModelFactory implements Factory<JoinTeamUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  public ProvideSyncModelFactory(
      UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  public static ProvideSyncModelFactory create(
      UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    return new ProvideSyncModelFactory(module, userRepositoryProvider, teamRepositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance. The module's result is checked with
   * Preconditions.checkNotNull before it is returned.
   */
  public static JoinTeamUseCase provideSync(
      UseCaseModule module,
      UserRepository userRepository,
      TeamRepository teamRepository) {
    return Preconditions.checkNotNull(module.provideUserTeamMembership(userRepository, teamRepository));
  }

  /**
   * Each call resolves both providers again, user first, then team. Whether instances are shared
   * depends on those providers.
   */
  @Override
  public JoinTeamUseCase get() {
    return provideSync(
        module, userRepositoryProvider.get(), teamRepositoryProvider.get());
  }
}
