package app.soltatia.injection.module;

import androidx.lifecycle.ViewModelProvider;
import app.soltatia.utils.SoltaTiaViewModelFactory;
import dagger.Binds;
import dagger.Module;

/**
 * The view model factory every base screen injects, with each view model in its map
 * ({@code @Binds @IntoMap @ViewModelKey(X.class)}).
 */
@Module
public abstract class ViewModelModule {
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(SoltaTiaViewModelFactory factory);

    // Challenges (issue 10): my challenges, join by code, challenge settings, member list
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.home.mountain.MountainViewModel.class)
    abstract androidx.lifecycle.ViewModel bindMountainViewModel(app.soltatia.ui.home.mountain.MountainViewModel viewModel);

    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(jointeam.JoinTeamViewModel.class)
    abstract androidx.lifecycle.ViewModel bindJoinTeamViewModel(jointeam.JoinTeamViewModel viewModel);

    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.challengesettings.ChallengeSettingsViewModel.class)
    abstract androidx.lifecycle.ViewModel bindChallengeSettingsViewModel(app.soltatia.ui.challengesettings.ChallengeSettingsViewModel viewModel);

    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.challengesettings.memberlist.MemberListViewModel.class)
    abstract androidx.lifecycle.ViewModel bindMemberListViewModel(app.soltatia.ui.challengesettings.memberlist.MemberListViewModel viewModel);
}
