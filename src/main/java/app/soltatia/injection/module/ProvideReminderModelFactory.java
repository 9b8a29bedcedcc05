package app.soltatia.injection.module;

import app.team.usecase.TeamObserverUseCase;
import dagger.internal.Preconditions;
import app.soltatia.repository.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for TeamObserverUseCase, obtained from UseCaseModule.provideTeamObserver with a
 * TeamRepository.
 */
public final class ProvideReminderModelFactory implements Factory<TeamObserverUseCase> {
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
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static TeamObserverUseCase provideReminderModel(UseCaseModule module,
      TeamRepository teamRepository) {
    return Preconditions.checkNotNull(module.provideTeamObserver(teamRepository));
  }

  /**
   * The TeamRepository is resolved again on every call. This class caches no TeamObserverUseCase.
   */
  @Override
  public TeamObserverUseCase get() {
    return provideReminderModel(module, teamRepositoryProvider.get());
  }
}
