/*
 * Dagger factory for MemberListViewModel. create wraps the two providers. get pulls one
 * TeamObserverUseCase and one TeamMembersUseCase and hands them to newInstance, which calls the
 * view model constructor. Each call to get therefore builds a new view model. The static
 * newInstance also lets callers that already hold both use cases skip the providers.
 */
package members;

import app.team.usecase.TeamMembersUseCase;
import app.team.usecase.TeamObserverUseCase;

import app.soltatia.ui.challengesettings.memberlist.MemberListViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberListPresenterFactory implements Factory<MemberListViewModel> {
    private final Provider<TeamObserverUseCase> memberListProvider;

    private final Provider<TeamMembersUseCase> settingsProvider;


    public MemberListPresenterFactory(Provider<TeamObserverUseCase> memberListProvider, Provider<TeamMembersUseCase> settingsProvider) {
        this.memberListProvider = memberListProvider;
        this.settingsProvider = settingsProvider;
    }


    @Override
    public MemberListViewModel get() {
        // Order matters: the observer use case goes first and the members use case second,
        // matching the view model constructor.
        return newInstance(memberListProvider.get(), settingsProvider.get());
    }

    public static MemberListPresenterFactory create(Provider<TeamObserverUseCase> memberListProvider,  Provider<TeamMembersUseCase> settingsProvider) {
        return new MemberListPresenterFactory(memberListProvider, settingsProvider);
    }

    public static MemberListViewModel newInstance(TeamObserverUseCase memberListProvider,  TeamMembersUseCase settingsProvider) {
        return new MemberListViewModel(memberListProvider, settingsProvider);
    }
}
