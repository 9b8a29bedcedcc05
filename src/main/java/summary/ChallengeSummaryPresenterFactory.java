/*
 * Dagger factory for ChallengeSummaryViewModel. create stores four providers. get pulls one value
 * from each and passes them to newInstance, which calls the view model constructor. Every get
 * therefore yields a new view model. Provider field names and newInstance parameter names do not
 * match the types they carry, so the generic types alone decide what goes where.
 */
package summary;

import app.team.usecase.FetchTeamWithUserUseCase;
import app.team.usecase.TeamQueryUseCase;

import app.soltatia.ui.challengesummary.ChallengeSummaryViewModel;
import app.soltatia.utils.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecases.user.UserStatusUseCase;

public final class ChallengeSummaryPresenterFactory implements Factory<ChallengeSummaryViewModel> {
    private final Provider<TeamQueryUseCase> analyticsProvider;

    private final Provider<UserStatusUseCase> userProvider;

    private final Provider<FetchTeamWithUserUseCase> sessionProvider;

    private final Provider<FeatureFlagManager> featureFlagsProvider;

    public ChallengeSummaryPresenterFactory(Provider<TeamQueryUseCase> analyticsProvider,
            Provider<UserStatusUseCase> userProvider,
            Provider<FetchTeamWithUserUseCase> sessionProvider,
            Provider<FeatureFlagManager> featureFlagsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public ChallengeSummaryViewModel get() {
        // Providers are read in constructor order: TeamQueryUseCase, UserStatusUseCase,
        // FetchTeamWithUserUseCase, then FeatureFlagManager.
        return newInstance(analyticsProvider.get(), userProvider.get(), sessionProvider.get(), featureFlagsProvider.get());
    }

    public static ChallengeSummaryPresenterFactory create(
            Provider<TeamQueryUseCase> analyticsProvider, Provider<UserStatusUseCase> userProvider,
            Provider<FetchTeamWithUserUseCase> sessionProvider,
            Provider<FeatureFlagManager> featureFlagsProvider) {
        return new ChallengeSummaryPresenterFactory(analyticsProvider, userProvider, sessionProvider, featureFlagsProvider);
    }

    /**
     * Arguments reach the constructor by position, so any reordering must follow the types, not
     * the parameter names.
     */
    public static ChallengeSummaryViewModel newInstance(TeamQueryUseCase repository,
                                                        UserStatusUseCase useCases, FetchTeamWithUserUseCase sessionManager, FeatureFlagManager teamInfo) {
        return new ChallengeSummaryViewModel(repository, useCases, sessionManager, teamInfo);
    }
}
