package app.soltatia.injection.module;

import sessions.ProfileModel;
import checks.NullChecker;
import repositories.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ProfileModel, obtained from UseCaseModule.provideTeamMembers with a TeamRepository.
 */
public final class ProvideProfileModelFactory implements Factory<ProfileModel> {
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
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static ProfileModel provideProfileModel(UseCaseModule module,
      TeamRepository teamRepository) {
    return NullChecker.checkNotNull(module.provideTeamMembers(teamRepository));
  }

  /**
   * The TeamRepository is resolved again on every call, so sharing depends on its provider.
   */
  @Override
  public ProfileModel get() {
    return provideProfileModel(module, teamRepositoryProvider.get());
  }
}
