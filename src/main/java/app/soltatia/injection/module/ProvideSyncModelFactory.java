package app.soltatia.injection.module;

import sessions.SyncModel;
import checks.NullChecker;
import repositories.TeamRepository;
import repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for SyncModel that builds the value through UseCaseModule.provideUserTeamMembership from
 * a user and a team repository. Nothing is cached here.
 */
public final class ProvideSyncModelFactory implements Factory<SyncModel> {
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
   * NullChecker.checkNotNull before it is returned.
   */
  public static SyncModel provideSync(
      UseCaseModule module,
      UserRepository userRepository,
      TeamRepository teamRepository) {
    return NullChecker.checkNotNull(module.provideUserTeamMembership(userRepository, teamRepository));
  }

  /**
   * Each call resolves both providers again, user first, then team. Whether instances are shared
   * depends on those providers.
   */
  @Override
  public SyncModel get() {
    return provideSync(
        module, userRepositoryProvider.get(), teamRepositoryProvider.get());
  }
}
