/*
 * Builds ChallengeSettingsViewModel instances for Dagger from seven use-case providers. The
 * providers are stored once, either by the constructor or through the static create method. Each
 * call to get asks every provider for a value and passes the results to newInstance, which calls
 * the view model constructor. Because get resolves the providers on every call, each call yields a
 * new view model; whether the use cases inside it are shared depends only on how each provider is
 * bound.
 */
package app.soltatia.ui.challengesettings;

import challenge.usecases.UpdateChallengeSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.team.usecase.BeginChallengeUseCase;
import app.team.usecase.CreateTeamUseCase;
import app.team.usecase.FetchTeamUseCase;
import app.team.usecase.FetchTeamWithUserUseCase;
import app.team.usecase.RefreshTeamsUseCase;
import app.team.usecase.TeamRemoveUseCase;

public final class ChallengeSettingsFactory implements Factory<ChallengeSettingsViewModel> {
  /**
   * Each field holds a provider rather than an instance, so resolving a use case waits until get
   * runs. None is null-checked here, so a null provider only fails with a NullPointerException
   * inside get.
   */
  private final Provider<CreateTeamUseCase> createTeamUseCaseProvider;

  private final Provider<BeginChallengeUseCase> beginChallengeUseCaseProvider;

  private final Provider<RefreshTeamsUseCase> refreshTeamsUseCaseProvider;

  private final Provider<FetchTeamWithUserUseCase> fetchTeamWithUserUseCaseProvider;

  private final Provider<TeamRemoveUseCase> teamRemoveUseCaseProvider;

  private final Provider<FetchTeamUseCase> fetchTeamUseCaseProvider;

  private final Provider<UpdateChallengeSettingsUseCase> updateChallengeSettingsUseCaseProvider;

  public ChallengeSettingsFactory(Provider<CreateTeamUseCase> createTeamUseCaseProvider,
      Provider<BeginChallengeUseCase> beginChallengeUseCaseProvider,
      Provider<RefreshTeamsUseCase> refreshTeamsUseCaseProvider,
      Provider<FetchTeamWithUserUseCase> fetchTeamWithUserUseCaseProvider,
      Provider<TeamRemoveUseCase> teamRemoveUseCaseProvider,
      Provider<FetchTeamUseCase> fetchTeamUseCaseProvider,
      Provider<UpdateChallengeSettingsUseCase> updateChallengeSettingsUseCaseProvider) {
    this.createTeamUseCaseProvider = createTeamUseCaseProvider;
    this.beginChallengeUseCaseProvider = beginChallengeUseCaseProvider;
    this.refreshTeamsUseCaseProvider = refreshTeamsUseCaseProvider;
    this.fetchTeamWithUserUseCaseProvider = fetchTeamWithUserUseCaseProvider;
    this.teamRemoveUseCaseProvider = teamRemoveUseCaseProvider;
    this.fetchTeamUseCaseProvider = fetchTeamUseCaseProvider;
    this.updateChallengeSettingsUseCaseProvider = updateChallengeSettingsUseCaseProvider;
  }

  public static ChallengeSettingsFactory create(
      Provider<CreateTeamUseCase> createTeamUseCaseProvider,
      Provider<BeginChallengeUseCase> beginChallengeUseCaseProvider,
      Provider<RefreshTeamsUseCase> refreshTeamsUseCaseProvider,
      Provider<FetchTeamWithUserUseCase> fetchTeamWithUserUseCaseProvider,
      Provider<TeamRemoveUseCase> teamRemoveUseCaseProvider,
      Provider<FetchTeamUseCase> fetchTeamUseCaseProvider,
      Provider<UpdateChallengeSettingsUseCase> updateChallengeSettingsUseCaseProvider) {
    return new ChallengeSettingsFactory(createTeamUseCaseProvider, beginChallengeUseCaseProvider, refreshTeamsUseCaseProvider, fetchTeamWithUserUseCaseProvider, teamRemoveUseCaseProvider, fetchTeamUseCaseProvider, updateChallengeSettingsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all seven use cases build the view model without providers.
   * Arguments are passed on by position, so the parameter order here, in get and in the view model
   * constructor must change together.
   */
  public static ChallengeSettingsViewModel newInstance(CreateTeamUseCase createTeamUseCase,
      BeginChallengeUseCase beginChallengeUseCase, RefreshTeamsUseCase refreshTeamsUseCase,
      FetchTeamWithUserUseCase fetchTeamWithUserUseCase, TeamRemoveUseCase teamRemoveUseCase,
      FetchTeamUseCase fetchTeamUseCase,
      UpdateChallengeSettingsUseCase updateChallengeSettingsUseCase) {
    return new ChallengeSettingsViewModel(createTeamUseCase, beginChallengeUseCase, refreshTeamsUseCase, fetchTeamWithUserUseCase, teamRemoveUseCase, fetchTeamUseCase, updateChallengeSettingsUseCase);
  }

  @Override
  public ChallengeSettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // create-team first and update-settings last. If any provider throws, the later ones are not
    // asked and no view model is built.
    return newInstance(createTeamUseCaseProvider.get(), beginChallengeUseCaseProvider.get(), refreshTeamsUseCaseProvider.get(), fetchTeamWithUserUseCaseProvider.get(), teamRemoveUseCaseProvider.get(), fetchTeamUseCaseProvider.get(), updateChallengeSettingsUseCaseProvider.get());
  }
}
