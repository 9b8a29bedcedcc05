/*
 * Does for fragments what the activity binding module does for activities. Each @Binds @IntoMap
 * @ClassKey method maps a fragment class to the AndroidInjector.Factory of a subcomponent listed
 * in @Module, so dispatching injection can find it by the fragment's runtime class. A fragment
 * injected through dagger.android's support helpers is served by the nearest injector found up its
 * parent fragments, its host activity and then the application. Each method's annotation and
 * parameter type alone decide which key goes with which subcomponent, so several entries join a
 * key class to a subcomponent named after a different screen. Entry order carries no meaning.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.onboarding.wearable.PostSignInOnboardingCompleteFragment;
import dagger.Binds;
import dagger.Module;
import app.soltatia.ui.chatwallpaper.chatwallpaperoptions.ChatWallpaperOptionsFragment;
import app.soltatia.ui.chatwallpaper.chatwallpaperpreview.ChatWallpaperPreviewFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds each fragment's injector, over the present {@code FragmentBindingModule_…$…Subcomponent}
 * interfaces named in the annotation.
 */
@Module(subcomponents = {
        // Sign in, terms and post-sign-in onboarding
        FragmentBindingModule_BindPostSignInCompleteFragment$app_prodRelease$PostSignInOnboardingCompleteFragmentSubcomponent.class,
        FragmentBindingModule_BindAboutYouFragment$app_prodRelease$AboutYouFragmentSubcomponent.class,
        FragmentBindingModule_ProvideChatWallpaperOptionsFragment$app_prodRelease$ChatWallpaperOptionsFragmentSubcomponent.class,
        FragmentBindingModule_ProvideChatWallpaperPreviewFragment$app_prodRelease$ChatWallpaperPreviewFragmentSubcomponent.class,
        // feedhabits
        FragmentBindingModule_ProvideHabitTrackerFragment$app_prodRelease$HabitTrackerFragmentSubcomponent.class,
        FragmentBindingModule_ProvideHabitsFragment$app_prodRelease$HabitsFragmentSubcomponent.class,
        FragmentBindingModule_BindEventFeedFragment$app_prodRelease$EventFeedFragmentSubcomponent.class,
        FragmentBindingModule_ProvidePostFragment$app_prodRelease$PostFragmentSubcomponent.class,
        // workouts
        FragmentBindingModule_ProvideAllPhotosFragment$app_prodRelease$ActivityPhotosFragmentSubcomponent.class,
        // challenges
        FragmentBindingModule_ProvidesChallengeMemberListFragment$app_prodRelease$ChallengeMemberListFragmentSubcomponent.class,
        FragmentBindingModule_BindChallengeSummaryFragment$app_prodRelease$ChallengeSummaryFragmentSubcomponent.class,
        // wearables
        FragmentBindingModule_BindConnectWearableFragment$app_prodRelease$ConnectWearableFragmentSubcomponent.class,
        FragmentBindingModule_ProvideAutoSyncDialogFragment$app_prodRelease$AutoSyncDialogSubcomponent.class,
        // chat
        FragmentBindingModule_ProvideChatWallpaperHomeFragment$app_prodRelease$ChatWallpaperHomeFragmentSubcomponent.class,
        // profile
        FragmentBindingModule_ProvideEditProfileFragment$app_prodRelease$EditProfileFragmentSubcomponent.class,
        FragmentBindingModule_ProvidesWearableFragment$app_prodRelease$WearableFragmentSubcomponent.class,
        // start: the paywall pages the splash routes to
        FragmentBindingModule_BindSubscriptionFragment$app_prodRelease$SubscriptionFragmentSubcomponent.class,
        FragmentBindingModule_ProvideCorporateSubscriptionFragment$app_prodRelease$CorporateSubscriptionFragmentSubcomponent.class,
        // workouts
        FragmentBindingModule_ProvideLogWorkoutFragment$app_prodRelease$LogWorkoutFragmentSubcomponent.class,
        FragmentBindingModule_ProvideAllWorkoutsFragment$app_prodRelease$AllWorkoutsFragmentSubcomponent.class,
        // start: the home tabs and challenge pages, once the menu joining them compiles
        FragmentBindingModule_ProvideChallengeCodeFragment$app_prodRelease$ChallengeCodeFragmentSubcomponent.class,
        FragmentBindingModule_ProvideChallengeCompletedFragment$app_prodRelease$ChallengeCompletedFragmentSubcomponent.class,
        FragmentBindingModule_ProvideChatFragment$app_prodRelease$ChatFragmentSubcomponent.class,
        FragmentBindingModule_ProvideInProgressChallengeFragment$app_prodRelease$InProgressChallengeFragmentSubcomponent.class,
        FragmentBindingModule_ProvideMountainFragment$app_prodRelease$MountainFragmentSubcomponent.class,
        FragmentBindingModule_ProvideProfileFragment$app_prodRelease$ProfileFragmentSubcomponent.class,
        // live: the live challenge's details sheet
        FragmentBindingModule_ProvideActiveChallengeBottomSheetFragment$app_prodRelease$ActiveChallengeBottomSheetFragmentSubcomponent.class,
})
public abstract class FragmentBindingModule {
    // Sign in, terms and post-sign-in onboarding
    @Binds @IntoMap @ClassKey(PostSignInOnboardingCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindPostSignInOnboardingCompleteFragment(
            FragmentBindingModule_BindPostSignInCompleteFragment$app_prodRelease$PostSignInOnboardingCompleteFragmentSubcomponent.Factory factory);


    // Chat: the wallpaper options and preview screens
    @Binds
    @IntoMap
    @ClassKey(ChatWallpaperOptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperOptionsFragment(FragmentBindingModule_ProvideChatWallpaperOptionsFragment$app_prodRelease$ChatWallpaperOptionsFragmentSubcomponent.Factory factory);

    // The key uses the imported simple name, so the import at the top decides which
    // ChatWallpaperPreviewFragment class is meant. A same-named class in another package would
    // need its full name, as most entries below use.
    @Binds
    @IntoMap
    @ClassKey(ChatWallpaperPreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperPreviewFragment(FragmentBindingModule_ProvideChatWallpaperPreviewFragment$app_prodRelease$ChatWallpaperPreviewFragmentSubcomponent.Factory factory);

    // feedhabits: the habits tab and its page
    @Binds @IntoMap @ClassKey(app.soltatia.ui.habittracker.HabitTrackerFragment.class)
    abstract AndroidInjector.Factory<?> bindHabitTrackerFragment(FragmentBindingModule_ProvideHabitTrackerFragment$app_prodRelease$HabitTrackerFragmentSubcomponent.Factory factory);

    // HabitTrackerFragment and HabitsFragment are separate keys. An entry only lets its own class
    // be injected when that fragment asks for it, and hosting one fragment inside another injects
    // nothing by itself.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.habittracker.habit.HabitsFragment.class)
    abstract AndroidInjector.Factory<?> bindHabitsFragment(FragmentBindingModule_ProvideHabitsFragment$app_prodRelease$HabitsFragmentSubcomponent.Factory factory);

    // workouts: the profile's all-photos screen
    @Binds @IntoMap @ClassKey(app.soltatia.ui.profile.allphotos.AllPhotosFragment.class)
    abstract AndroidInjector.Factory<?> bindAllPhotosFragment(FragmentBindingModule_ProvideAllPhotosFragment$app_prodRelease$ActivityPhotosFragmentSubcomponent.Factory factory);
    // challenges
    @Binds @IntoMap @ClassKey(app.soltatia.ui.challengesettings.memberlist.MemberListFragment.class)
    abstract AndroidInjector.Factory<?> bindMemberListFragment(
            FragmentBindingModule_ProvidesChallengeMemberListFragment$app_prodRelease$ChallengeMemberListFragmentSubcomponent.Factory factory);

    // This key is app.soltatia.ui.challengesummary.ChallengeSummaryFragment. The
    // app.ui.challengesummary.ChallengeSummaryFragment entry further down is a different Class
    // object, so both coexist despite the shared simple name.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.challengesummary.ChallengeSummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindChallengeSummaryFragment(
            FragmentBindingModule_BindChallengeSummaryFragment$app_prodRelease$ChallengeSummaryFragmentSubcomponent.Factory factory);
    // wearables: the connect-a-wearable onboarding page
    @Binds @IntoMap @ClassKey(app.soltatia.ui.onboarding.wearable.ConnectWearableFragment.class)
    abstract AndroidInjector.Factory<?> bindConnectWearableFragment(
            FragmentBindingModule_BindConnectWearableFragment$app_prodRelease$ConnectWearableFragmentSubcomponent.Factory factory);

    // wearables: the auto-sync offer on home
    @Binds @IntoMap @ClassKey(app.ui.autosync.AutoSyncDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAutoSyncDialogFragment(
            FragmentBindingModule_ProvideAutoSyncDialogFragment$app_prodRelease$AutoSyncDialogSubcomponent.Factory factory);

    // chat: the wallpaper home screen
    @Binds @IntoMap @ClassKey(app.soltatia.ui.chatwallpaper.chatwallpaperhome.ChatWallpaperHomeFragment.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperHomeFragment(
            FragmentBindingModule_ProvideChatWallpaperHomeFragment$app_prodRelease$ChatWallpaperHomeFragmentSubcomponent.Factory factory);
    // profile: edit profile
    @Binds @IntoMap @ClassKey(app.soltatia.ui.profile.editprofile.EditProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindEditProfileFragment(FragmentBindingModule_ProvideEditProfileFragment$app_prodRelease$EditProfileFragmentSubcomponent.Factory factory);

    // wearables: the wearables list
    @Binds @IntoMap @ClassKey(app.soltatia.ui.fitnessintegrations.wearable.WearableFragment.class)
    abstract AndroidInjector.Factory<?> bindWearableFragment(
            FragmentBindingModule_ProvidesWearableFragment$app_prodRelease$WearableFragmentSubcomponent.Factory factory);
    // start: the paywall pages the splash routes to
    @Binds @IntoMap @ClassKey(app.soltatia.ui.subscription.SubscriptionFragment.class)
    abstract AndroidInjector.Factory<?> bindSubscriptionFragment(
            FragmentBindingModule_BindSubscriptionFragment$app_prodRelease$SubscriptionFragmentSubcomponent.Factory factory);
    // The factory type nests inside a subcomponent that the annotation list names. Renaming one
    // side without the other leaves the Factory unbound, and the build fails.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.corporateSubscription.CorporateSubscriptionFragment.class)
    abstract AndroidInjector.Factory<?> bindCorporateSubscriptionFragment(
            FragmentBindingModule_ProvideCorporateSubscriptionFragment$app_prodRelease$CorporateSubscriptionFragmentSubcomponent.Factory factory);
    // feedhabits: the event feed and a post
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.events.feed.EventFeedFragment.class)
    abstract AndroidInjector.Factory<?> bindEventFeedFragment(FragmentBindingModule_BindEventFeedFragment$app_prodRelease$EventFeedFragmentSubcomponent.Factory factory);

    // The pairing is set here, not by names: a PostDetailFragment instance is injected through the
    // factory of the subcomponent listed as the PostFragment one.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.events.feed.PostDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindPostDetailFragment(FragmentBindingModule_ProvidePostFragment$app_prodRelease$PostFragmentSubcomponent.Factory factory);

    // workouts: log a workout, past workouts
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.logworkout.LogWorkoutFragment.class)
    abstract AndroidInjector.Factory<?> bindLogWorkoutFragment(FragmentBindingModule_ProvideLogWorkoutFragment$app_prodRelease$LogWorkoutFragmentSubcomponent.Factory factory);

    // AllWorkoutsFragment, like AllPhotosFragment above, is keyed by its own class under the
    // profile package. Each needs its own entry even when both appear on one profile screen.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.profile.allworkouts.AllWorkoutsFragment.class)
    abstract AndroidInjector.Factory<?> bindAllWorkoutsFragment(FragmentBindingModule_ProvideAllWorkoutsFragment$app_prodRelease$AllWorkoutsFragmentSubcomponent.Factory factory);
    // start: the home tabs and challenge pages, once the menu joining them compiles
    @Binds @IntoMap @ClassKey(jointeam.JoinTeamFragment.class)
    abstract AndroidInjector.Factory<?> bindJoinTeamFragment(
            FragmentBindingModule_ProvideChallengeCodeFragment$app_prodRelease$ChallengeCodeFragmentSubcomponent.Factory factory);
    // As with the JoinTeamFragment entry just above, key and subcomponent are named after
    // different screens. A ChallengeSummaryFragment from the app.ui package gets the factory
    // listed for ChallengeCompleted.
    @Binds @IntoMap @ClassKey(app.ui.challengesummary.ChallengeSummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindChallengeCompletedSummaryFragment(
            FragmentBindingModule_ProvideChallengeCompletedFragment$app_prodRelease$ChallengeCompletedFragmentSubcomponent.Factory factory);
    // Keyed by app.soltatia.ui.home.chat.ChatFragment. Only an instance of exactly this class
    // matches, not another fragment that merely shows chat.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.chat.ChatFragment.class)
    abstract AndroidInjector.Factory<?> bindChatFragment(
            FragmentBindingModule_ProvideChatFragment$app_prodRelease$ChatFragmentSubcomponent.Factory factory);
    // A TeamChallengeFragment instance is injected through the factory of the subcomponent listed
    // for InProgressChallenge; the name difference has no effect on lookup.
    @Binds @IntoMap @ClassKey(app.soltatia.challengedetails.TeamChallengeFragment.class)
    abstract AndroidInjector.Factory<?> bindTeamChallengeFragment(
            FragmentBindingModule_ProvideInProgressChallengeFragment$app_prodRelease$InProgressChallengeFragmentSubcomponent.Factory factory);
    // Without this entry, MountainFragment would still compile, but the dispatching injector would
    // throw IllegalArgumentException when the fragment asks to be injected.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.mountain.MountainFragment.class)
    abstract AndroidInjector.Factory<?> bindMountainFragment(
            FragmentBindingModule_ProvideMountainFragment$app_prodRelease$MountainFragmentSubcomponent.Factory factory);
    // The key is the profile tab's fragment class in the profilefragment package. ProfileActivity
    // has its own separate entry in the activity binding module.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.profile.profilefragment.ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileFragment(
            FragmentBindingModule_ProvideProfileFragment$app_prodRelease$ProfileFragmentSubcomponent.Factory factory);
    // onboarding: the about-you page
    @Binds @IntoMap @ClassKey(app.soltatia.ui.onboarding.wearable.AboutYouFragment.class)
    abstract AndroidInjector.Factory<?> bindAboutYouFragment(
            FragmentBindingModule_BindAboutYouFragment$app_prodRelease$AboutYouFragmentSubcomponent.Factory factory);
    // live: the live challenge's details sheet
    @Binds @IntoMap @ClassKey(app.soltatia.ui.mountaindetails.activechallenge.ActiveChallengeBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindActiveChallengeBottomSheetFragment(
            FragmentBindingModule_ProvideActiveChallengeBottomSheetFragment$app_prodRelease$ActiveChallengeBottomSheetFragmentSubcomponent.Factory factory);
}
