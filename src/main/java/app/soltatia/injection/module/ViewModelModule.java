/*
 * Tells Dagger which ViewModelProvider.Factory to hand out, and contributes every view model to a
 * map keyed by the class named in @ViewModelKey. Each @Binds method only aliases a concrete view
 * model to ViewModel for its map slot, so the view model still needs a binding of its own, such as
 * an @Inject constructor, or the build fails. The map is filled when the graph is built and holds
 * one entry per key class. Naming the same class twice is a duplicate-key error, and a view model
 * with no entry is simply absent from the map. Entry order has no effect.
 */
package app.soltatia.injection.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.soltatia.injection.scope.ViewModelKey;
import app.soltatia.ui.splash.SplashViewModel;
import app.soltatia.utils.SoltaTiaViewModelFactory;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import app.chat.wallpaper.WallpaperViewModel;
import base.ChatWallpaperPreviewViewModel;
import wallpaperoptions.ChatWallpaperOptionsViewModel;

/**
 * The view model factory every base screen injects, with each view model in its map
 * ({@code @Binds @IntoMap @ViewModelKey(X.class)}).
 */
@Module
public abstract class ViewModelModule {
    /**
     * Any injection point asking for ViewModelProvider.Factory receives SoltaTiaViewModelFactory.
     * A second unqualified Factory binding in the same graph would be rejected as a duplicate.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(SoltaTiaViewModelFactory factory);

    // start: splash
    @Binds @IntoMap @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    // Sign in, terms and post-sign-in onboarding
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.onboarding.OnboardingViewModel.class)
    abstract ViewModel bindOnboardingViewModel(app.soltatia.ui.onboarding.OnboardingViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.terms.TermsViewModel.class)
    abstract ViewModel bindTermsViewModel(app.soltatia.ui.terms.TermsViewModel viewModel);
    // Chat: the wallpaper view models
    @Binds
    @IntoMap
    @ViewModelKey(WallpaperViewModel.class)
    abstract ViewModel bindWallpaperViewModel(WallpaperViewModel viewModel);
    @Binds
    @IntoMap
    @ViewModelKey(ChatWallpaperOptionsViewModel.class)
    abstract ViewModel bindChatWallpaperOptionsViewModel(ChatWallpaperOptionsViewModel viewModel);
    /**
     * The key and the parameter name the same class, ChatWallpaperPreviewViewModel, imported from
     * the base package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatWallpaperPreviewViewModel.class)
    abstract ViewModel bindChatWallpaperPreviewViewModel(ChatWallpaperPreviewViewModel viewModel);

    // Challenges: my challenges, join by code, challenge settings, member list
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.home.mountain.MountainViewModel.class)
    abstract androidx.lifecycle.ViewModel bindMountainViewModel(app.soltatia.ui.home.mountain.MountainViewModel viewModel);

    /**
     * The fully qualified annotations resolve to the same IntoMap and ViewModelKey types as the
     * imported ones, so the long form changes nothing about the entry.
     */
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(jointeam.JoinTeamViewModel.class)
    abstract androidx.lifecycle.ViewModel bindJoinTeamViewModel(jointeam.JoinTeamViewModel viewModel);

    /**
     * The map slot is keyed by ChallengeSettingsViewModel's Class object. Lookups under any other
     * class, even a subclass, do not reach it.
     */
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.challengesettings.ChallengeSettingsViewModel.class)
    abstract androidx.lifecycle.ViewModel bindChallengeSettingsViewModel(app.soltatia.ui.challengesettings.ChallengeSettingsViewModel viewModel);

    /**
     * MemberListViewModel sits under challengesettings, but it is a separate key from
     * ChallengeSettingsViewModel, so each needs its own entry.
     */
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.challengesettings.memberlist.MemberListViewModel.class)
    abstract androidx.lifecycle.ViewModel bindMemberListViewModel(app.soltatia.ui.challengesettings.memberlist.MemberListViewModel viewModel);

    /**
     * The key needs only a ViewModel subclass. Living in a widgets package instead of a screen
     * package makes no difference to the map.
     */
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel.class)
    abstract androidx.lifecycle.ViewModel bindChallengeMenuViewModel(app.soltatia.widgets.challenge_menu.ChallengeMenuViewModel viewModel);

    /**
     * Keyed by the leaderboard view model from the challengedetails package. Its constructor
     * dependencies must be bindable in this graph, or the build fails.
     */
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.challengedetails.ChallengeLeaderBoardViewModel.class)
    abstract androidx.lifecycle.ViewModel bindChallengeLeaderBoardViewModel(app.soltatia.challengedetails.ChallengeLeaderBoardViewModel viewModel);

    // Chat: the home chat tab
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.home.chat.ChatViewModel.class)
    abstract ViewModel bindHomeChatViewModel(app.soltatia.ui.home.chat.ChatViewModel viewModel);

    // Workouts: log a workout and its exercise sheet
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.home.logworkout.LogWorkoutViewModel.class)
    abstract androidx.lifecycle.ViewModel bindLogWorkoutViewModel(app.soltatia.ui.home.logworkout.LogWorkoutViewModel viewModel);

    /**
     * ExerciseViewModel from the fenvinia package gets a slot of its own, separate from
     * LogWorkoutViewModel.
     */
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(fenvinia.ExerciseViewModel.class)
    abstract androidx.lifecycle.ViewModel bindExerciseViewModel(fenvinia.ExerciseViewModel viewModel);

    // Profile: profile tab (the challenge menu above holds log out)
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.profile.profilefragment.ProfileViewModel.class)
    abstract androidx.lifecycle.ViewModel bindProfileViewModel(app.soltatia.ui.profile.profilefragment.ProfileViewModel viewModel);

    // Habits: the habits tab and the habit form
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.habittracker.HabitTrackerViewModel.class)
    abstract androidx.lifecycle.ViewModel bindHabitTrackerViewModel(app.soltatia.ui.habittracker.HabitTrackerViewModel viewModel);

    /**
     * Keyed by CreateEditHabitViewModel, separate from HabitTrackerViewModel above, even though
     * both sit under habittracker.
     */
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.habittracker.creatoreedithabit.CreateEditHabitViewModel.class)
    abstract androidx.lifecycle.ViewModel bindCreateEditHabitViewModel(app.soltatia.ui.habittracker.creatoreedithabit.CreateEditHabitViewModel viewModel);

    // Event feed: the feed, the post form and post deletion
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.home.events.feed.EventFeedViewModel.class)
    abstract androidx.lifecycle.ViewModel bindEventFeedViewModel(app.soltatia.ui.home.events.feed.EventFeedViewModel viewModel);

    /**
     * Keyed by CreatePostViewModel from the create_edit package, a different class from
     * EventFeedViewModel.
     */
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.home.events.create_edit.CreatePostViewModel.class)
    abstract androidx.lifecycle.ViewModel bindCreatePostViewModel(app.soltatia.ui.home.events.create_edit.CreatePostViewModel viewModel);

    /**
     * Keyed by DeletePostViewModel from the delete package. Removing this line still builds, and
     * the class is then simply missing from the map.
     */
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.home.events.delete.DeletePostViewModel.class)
    abstract androidx.lifecycle.ViewModel bindDeletePostViewModel(app.soltatia.ui.home.events.delete.DeletePostViewModel viewModel);

    // wearables: auto-sync on home, connect or disconnect a wearable
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.home.AutoSyncViewModel.class)
    abstract ViewModel bindAutoSyncViewModel(app.soltatia.ui.home.AutoSyncViewModel viewModel);

    /**
     * FitnessIntegrationsViewModel is a separate key from AutoSyncViewModel above, so each needs
     * its own entry.
     */
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.fitnessintegrations.FitnessIntegrationsViewModel.class)
    abstract ViewModel bindFitnessIntegrationsViewModel(app.soltatia.ui.fitnessintegrations.FitnessIntegrationsViewModel viewModel);
    // workouts: the profile's all-photos screen
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.profile.allphotos.AllPhotosViewModel.class)
    abstract androidx.lifecycle.ViewModel bindAllPhotosViewModel(app.soltatia.ui.profile.allphotos.AllPhotosViewModel viewModel);

    // workouts: past workouts
    @Binds @dagger.multibindings.IntoMap @app.soltatia.injection.scope.ViewModelKey(app.soltatia.ui.profile.allworkouts.AllWorkoutsViewModel.class)
    abstract androidx.lifecycle.ViewModel bindAllWorkoutsViewModel(app.soltatia.ui.profile.allworkouts.AllWorkoutsViewModel viewModel);
    // chat
    @Binds @IntoMap @ViewModelKey(chat.ChatViewModel.class)
    abstract ViewModel bindChatViewModel(chat.ChatViewModel viewModel);

    /**
     * chat.ChatViewModel, app.soltatia.ui.home.chat.ChatViewModel and this
     * base.ChatWallpaperHomeViewModel are three distinct key classes. Keys compare by Class, not
     * by simple name, so the two ChatViewModel entries do not collide.
     */
    @Binds @IntoMap @ViewModelKey(base.ChatWallpaperHomeViewModel.class)
    abstract ViewModel bindChatWallpaperHomeViewModel(base.ChatWallpaperHomeViewModel viewModel);
    // challenges: the report
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.challengesummary.ChallengeSummaryViewModel.class)
    abstract ViewModel bindChallengeSummaryViewModel(app.soltatia.ui.challengesummary.ChallengeSummaryViewModel viewModel);
    // profile: edit profile
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.profile.editprofile.EditProfileViewModel.class)
    abstract ViewModel bindEditProfileViewModel(app.soltatia.ui.profile.editprofile.EditProfileViewModel viewModel);

    // profile: the paywall and the corporate subscription
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.subscription.SubscriptionViewModel.class)
    abstract ViewModel bindSubscriptionViewModel(app.soltatia.ui.subscription.SubscriptionViewModel viewModel);

    /**
     * SubscriptionViewModel and CorporateSubscriptionViewModel are distinct classes with one slot
     * each.
     */
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.corporateSubscription.CorporateSubscriptionViewModel.class)
    abstract ViewModel bindCorporateSubscriptionViewModel(app.soltatia.ui.corporateSubscription.CorporateSubscriptionViewModel viewModel);
    // onboarding: the about-you page
    @Binds @IntoMap @ViewModelKey(viewmodel.AboutYouViewModel.class)
    abstract ViewModel bindAboutYouViewModel(viewmodel.AboutYouViewModel viewModel);

    // live: the live challenge's details sheet and its fundraiser sheet
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.mountaindetails.activechallenge.ChallengeViewModel.class)
    abstract ViewModel bindChallengeViewModel(app.soltatia.ui.mountaindetails.activechallenge.ChallengeViewModel viewModel);

    /**
     * FundraiserViewModel comes from the app.fundraiser package. Like every key, it needs exactly
     * one entry across the graph.
     */
    @Binds @IntoMap @ViewModelKey(app.fundraiser.FundraiserViewModel.class)
    abstract ViewModel bindFundraiserViewModel(app.fundraiser.FundraiserViewModel viewModel);

    // leftovers: the team list
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.teamList.TeamViewModel.class)
    abstract ViewModel bindTeamViewModel(app.soltatia.ui.teamList.TeamViewModel viewModel);

    // leftovers: manage my subscription
    @Binds @IntoMap @ViewModelKey(app.soltatia.ui.subscription.yoursubscriptions.YourSubscriptionsViewModel.class)
    abstract ViewModel bindYourSubscriptionsViewModel(app.soltatia.ui.subscription.yoursubscriptions.YourSubscriptionsViewModel viewModel);
}
