package app.soltatia.injection.module;

import sessions.SessionModel;
import checks.NullChecker;
import repositories.TeamRepository;
import repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for SessionModel that builds the value through UseCaseModule.provideUserTeamLinker from
 * a user and a team repository. Nothing is cached here.
 */
public final class ProvideSessionFactory implements Factory<SessionModel> {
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
   * NullChecker.checkNotNull before it is returned.
   */
  public static SessionModel provideSession(
      UseCaseModule module,
      UserRepository userRepository,
      TeamRepository teamRepository) {
    return NullChecker.checkNotNull(module.provideUserTeamLinker(userRepository, teamRepository));
  }

  /**
   * Each call resolves both providers again, user first, then team, following Java's left-to-right
   * argument evaluation. Any scoping or reuse depends on those providers.
   */
  @Override
  public SessionModel get() {
    return provideSession(
        module, userRepositoryProvider.get(), teamRepositoryProvider.get());
  }
}
