package app.soltatia.injection.module;

import sessions.ReminderModel;
import checks.NullChecker;
import repositories.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ReminderModel, obtained from UseCaseModule.provideTeamObserver with a
 * TeamRepository.
 */
public final class ProvideReminderModelFactory implements Factory<ReminderModel> {
  private final UseCaseModule module;

  private final Provider<TeamRepository> teamRepositoryProvider;

  public ProvideReminderModelFactory(UseCaseModule module,
      Provider<TeamRepository> teamRepositoryProvider) {
    this.module = module;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  public static ProvideReminderModelFactory create(UseCaseModule module,
      Provider<TeamRepository> teamRepositoryProvider) {
    return new ProvideReminderModelFactory(module, teamRepositoryProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static ReminderModel provideReminderModel(UseCaseModule module,
      TeamRepository teamRepository) {
    return NullChecker.checkNotNull(module.provideTeamObserver(teamRepository));
  }

  /**
   * The TeamRepository is resolved again on every call. This class caches no ReminderModel.
   */
  @Override
  public ReminderModel get() {
    return provideReminderModel(module, teamRepositoryProvider.get());
  }
}
