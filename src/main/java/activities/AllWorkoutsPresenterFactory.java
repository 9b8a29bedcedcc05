/*
 * Dagger factory that builds an AllWorkoutsViewModel from five injected dependencies. create wraps
 * five providers in a factory, get pulls one value from each provider, and newInstance passes them
 * to the view model constructor. Because get always calls newInstance, and newInstance always
 * calls new, every get returns a fresh view model. newInstance is static, so a caller that already
 * holds the five objects can skip the providers entirely.
 */
package activities;

import app.soltatia.ui.profile.allworkouts.AllWorkoutsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.soltatia.repository.ActivitySyncRepository;

import app.sync.usecases.AutoSyncResetUseCase;

import app.team.usecase.RefreshTeamsUseCase;

import app.usecases.GetChallengesByActivityUseCase;

import usecases.user.UserSummaryUseCase;

public final class AllWorkoutsPresenterFactory implements Factory<AllWorkoutsViewModel> {
    /**
     * Each provider field is named independently of the type it supplies; only the generic type
     * decides which constructor slot its value fills.
     */
    private final Provider<ActivitySyncRepository> repositoryProvider;

    private final Provider<RefreshTeamsUseCase> userProvider;

    private final Provider<UserSummaryUseCase> workoutsProvider;

    private final Provider<AutoSyncResetUseCase> sessionProvider;

    private final Provider<GetChallengesByActivityUseCase> flagsProvider;

    public AllWorkoutsPresenterFactory(Provider<ActivitySyncRepository> repositoryProvider, Provider<RefreshTeamsUseCase> userProvider,
                                       Provider<UserSummaryUseCase> workoutsProvider, Provider<AutoSyncResetUseCase> sessionProvider,
                                       Provider<GetChallengesByActivityUseCase> flagsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
        this.workoutsProvider = workoutsProvider;
        this.sessionProvider = sessionProvider;
        this.flagsProvider = flagsProvider;
    }

    public static AllWorkoutsPresenterFactory create(Provider<ActivitySyncRepository> repositoryProvider, Provider<RefreshTeamsUseCase> userProvider,
                                                     Provider<UserSummaryUseCase> workoutsProvider, Provider<AutoSyncResetUseCase> sessionProvider,
                                                     Provider<GetChallengesByActivityUseCase> flagsProvider) {
        return new AllWorkoutsPresenterFactory(repositoryProvider, userProvider, workoutsProvider, sessionProvider, flagsProvider);
    }

    /**
     * Arguments go to the view model constructor by position and type: ActivitySyncRepository,
     * RefreshTeamsUseCase, UserSummaryUseCase, AutoSyncResetUseCase, then
     * GetChallengesByActivityUseCase. Parameter names do not describe their types, so check the
     * types before reordering anything.
     */
    public static AllWorkoutsViewModel newInstance(ActivitySyncRepository repository, RefreshTeamsUseCase summaryUseCase, UserSummaryUseCase workoutsUseCase, AutoSyncResetUseCase flagsUseCase, GetChallengesByActivityUseCase syncRepository) {
        return new AllWorkoutsViewModel(repository, summaryUseCase, workoutsUseCase, flagsUseCase, syncRepository);
    }

    @Override
    public AllWorkoutsViewModel get() {
        // Providers are queried left to right on every call, in the same order newInstance
        // expects.
        return newInstance(repositoryProvider.get(), userProvider.get(), workoutsProvider.get(), sessionProvider.get(), flagsProvider.get());
    }
}
