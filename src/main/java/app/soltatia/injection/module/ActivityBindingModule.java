/*
 * Registers, for each listed activity class, the factory of that screen's own Dagger subcomponent
 * in the multibound map that dagger.android dispatches from. Every @Binds @IntoMap @ClassKey
 * method adds one entry: the key is the activity class and the value is that subcomponent's
 * AndroidInjector.Factory. The subcomponents list in @Module is what lets Dagger resolve each
 * Factory type at all. When an activity is injected, the dispatcher looks up its runtime class,
 * has the factory create a fresh subcomponent for that instance, and lets the subcomponent fill
 * the activity's fields. Nothing here holds state, the order of entries has no effect, and all
 * pairing is checked when the graph is built.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.home.HomeActivity;
import dagger.Binds;
import dagger.Module;
import app.soltatia.ui.chatwallpaper.ChatWallpaperActivity;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds each activity's injector: one {@code @Binds @IntoMap @ClassKey} entry per screen, over the
 * present {@code ActivityBindingModule_Bind…$…Subcomponent} interfaces named in the annotation.
 */
@Module(subcomponents = {
        // start
        ActivityBindingModule_BindHomeActivity$HomeActivitySubcomponent.class,
        ActivityBindingModule_BindChatWallpaperActivity$ChatWallpaperActivitySubcomponent.class,
        // Chat: the image viewer
        ActivityBindingModule_BindImageViewerActivity$ImageViewerActivitySubcomponent.class,
        // feedhabits
        ActivityBindingModule_BindCreateOrEditHabitActivity$CreateOrEditHabitActivitySubcomponent.class,
        ActivityBindingModule_BindingEventFeedActivity$EventFeedActivitySubcomponent.class,
        ActivityBindingModule_BindViewPostActivity$ViewPostActivitySubcomponent.class,
        ActivityBindingModule_BindingCreateEventActivity$CreateEventActivitySubcomponent.class,
        ActivityBindingModule_BindingDeleteEventActivity$DeleteEventActivitySubcomponent.class,
        // challenges
        ActivityBindingModule_BindChallengeMemberListActivity$ChallengeMemberListActivitySubcomponent.class,
        ActivityBindingModule_BindChallengeSummaryActivity$ChallengeSummaryActivitySubcomponent.class,
        // profile
        ActivityBindingModule_BindingEditProfileActivity$EditProfileActivitySubcomponent.class,
        // wearables
        ActivityBindingModule_BindingWearableActivity$WearableActivitySubcomponent.class,
        // start: the splash and the screens it routes to
        ActivityBindingModule_BindSplashActivity$SplashActivitySubcomponent.class,
        ActivityBindingModule_BindOnBoardingActivity$OnBoardingActivitySubcomponent.class,
        ActivityBindingModule_BindTermsActivity$TermsActivitySubcomponent.class,
        ActivityBindingModule_BindingPostSignInOnboardingActivity$PostSignInOnboardingActivitySubcomponent.class,
        ActivityBindingModule_BindingSubscriptionActivity$SubscriptionActivitySubcomponent.class,
        ActivityBindingModule_BindingCorporateSubscriptionActivity$CorporateSubscriptionActivitySubcomponent.class,
        // workouts
        ActivityBindingModule_BindLogWorkoutActivity$LogWorkoutActivitySubcomponent.class,
        ActivityBindingModule_BindProfileActivity$ProfileActivitySubcomponent.class,
        // start: the challenge screens and the chat screen, once the menu joining them compiles
        ActivityBindingModule_BindChallengeCodeActivity$ChallengeCodeActivitySubcomponent.class,
        ActivityBindingModule_BindChallengeCompletedActivity$ChallengeCompletedActivitySubcomponent.class,
        ActivityBindingModule_BindChallengeReadySummaryActivity$ChallengeReadySummaryActivitySubcomponent.class,
        ActivityBindingModule_BindChallengeSettingsActivity$ChallengeSettingsActivitySubcomponent.class,
        ActivityBindingModule_BindCustomChannelChatActivity$CustomChannelChatActivitySubcomponent.class,
        ActivityBindingModule_BindInProgressChallengeActivity$InProgressChallengeActivitySubcomponent.class,
        // leftovers
        ActivityBindingModule_BindTeamListActivity$TeamListActivitySubcomponent.class,
        ActivityBindingModule_BindYourSubscriptionsActivity$YourSubscriptionsActivitySubcomponent.class,
})
public abstract class ActivityBindingModule {
    // start: home
    @Binds @IntoMap @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindHomeActivity(ActivityBindingModule_BindHomeActivity$HomeActivitySubcomponent.Factory factory);


    // Chat: the wallpaper screen
    @Binds
    @IntoMap
    @ClassKey(ChatWallpaperActivity.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperActivity(ActivityBindingModule_BindChatWallpaperActivity$ChatWallpaperActivitySubcomponent.Factory factory);

    // Chat: the image viewer
    @Binds @IntoMap @ClassKey(app.soltatia.ui.ImageViewerActivity.class)
    abstract AndroidInjector.Factory<?> bindImageViewerActivity(ActivityBindingModule_BindImageViewerActivity$ImageViewerActivitySubcomponent.Factory factory);

    // feedhabits: the habit form
    @Binds @IntoMap @ClassKey(app.soltatia.ui.habittracker.creatoreedithabit.CreateOrEditHabitActivity.class)
    abstract AndroidInjector.Factory<?> bindCreateOrEditHabitActivity(ActivityBindingModule_BindCreateOrEditHabitActivity$CreateOrEditHabitActivitySubcomponent.Factory factory);
    // challenges
    @Binds @IntoMap @ClassKey(app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListActivity.class)
    abstract AndroidInjector.Factory<?> bindChallengeMemberListActivity(ActivityBindingModule_BindChallengeMemberListActivity$ChallengeMemberListActivitySubcomponent.Factory factory);

    // The lookup uses the exact runtime class, so a subclass of ChallengeSummaryActivity would not
    // match this key and would need an entry of its own.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.challengesummary.ChallengeSummaryActivity.class)
    abstract AndroidInjector.Factory<?> bindChallengeSummaryActivity(ActivityBindingModule_BindChallengeSummaryActivity$ChallengeSummaryActivitySubcomponent.Factory factory);
    // profile: edit profile
    @Binds @IntoMap @ClassKey(app.soltatia.ui.profile.editprofile.EditProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindEditProfileActivity(ActivityBindingModule_BindingEditProfileActivity$EditProfileActivitySubcomponent.Factory factory);
    // wearables: the wearables screen
    @Binds @IntoMap @ClassKey(app.soltatia.ui.fitnessintegrations.wearable.WearableActivity.class)
    abstract AndroidInjector.Factory<?> bindWearableActivity(ActivityBindingModule_BindingWearableActivity$WearableActivitySubcomponent.Factory factory);
    // start: the splash and the screens it routes to
    @Binds @IntoMap @ClassKey(app.soltatia.ui.splash.SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindSplashActivity(ActivityBindingModule_BindSplashActivity$SplashActivitySubcomponent.Factory factory);
    // Adding a screen takes three matching pieces: its subcomponent in the @Module list, a @Binds
    // method like this one, and the activity class as the key. If the subcomponent is missing, the
    // build fails. If the method is missing, the build passes but injecting the screen fails.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.onboarding.OnBoardingActivity.class)
    abstract AndroidInjector.Factory<?> bindOnBoardingActivity(ActivityBindingModule_BindOnBoardingActivity$OnBoardingActivitySubcomponent.Factory factory);
    // Each key may appear only once across the map. A second @ClassKey(TermsActivity.class) entry
    // in the same graph is rejected as a duplicate when the graph is built.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.terms.TermsActivity.class)
    abstract AndroidInjector.Factory<?> bindTermsActivity(ActivityBindingModule_BindTermsActivity$TermsActivitySubcomponent.Factory factory);
    // Dagger ignores method names. Only the key and the parameter type count, so this method's
    // "bind" prefix and the subcomponent's "Binding" prefix need not agree.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.onboarding.wearable.PostSignInOnboardingActivity.class)
    abstract AndroidInjector.Factory<?> bindPostSignInOnboardingActivity(ActivityBindingModule_BindingPostSignInOnboardingActivity$PostSignInOnboardingActivitySubcomponent.Factory factory);
    // @Binds creates nothing here; it only aliases the factory to the map's value type. The
    // factory is reached only when a SubscriptionActivity is actually injected.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.subscription.SubscriptionActivity.class)
    abstract AndroidInjector.Factory<?> bindSubscriptionActivity(ActivityBindingModule_BindingSubscriptionActivity$SubscriptionActivitySubcomponent.Factory factory);
    // Each injection calls the factory again and builds a new subcomponent for that activity
    // instance. Objects held by one subcomponent are therefore not carried over to a second launch
    // of this screen or to SubscriptionActivity.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.corporateSubscription.CorporateSubscriptionActivity.class)
    abstract AndroidInjector.Factory<?> bindCorporateSubscriptionActivity(ActivityBindingModule_BindingCorporateSubscriptionActivity$CorporateSubscriptionActivitySubcomponent.Factory factory);

    // feedhabits: the event feed, a post, creating or editing and deleting a post
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.events.feed.EventFeedActivity.class)
    abstract AndroidInjector.Factory<?> bindEventFeedActivity(ActivityBindingModule_BindingEventFeedActivity$EventFeedActivitySubcomponent.Factory factory);

    // ViewPostActivity shares a package with EventFeedActivity, but the two are separate keys
    // because the map is keyed by Class objects, not by package or name.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.events.feed.ViewPostActivity.class)
    abstract AndroidInjector.Factory<?> bindViewPostActivity(ActivityBindingModule_BindViewPostActivity$ViewPostActivitySubcomponent.Factory factory);

    // The parameter must be the Factory nested in a subcomponent that the @Module list names.
    // Binding a factory whose subcomponent is not listed leaves that Factory type without a
    // binding, and the build fails.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.events.create_edit.CreateEventActivity.class)
    abstract AndroidInjector.Factory<?> bindCreateEventActivity(ActivityBindingModule_BindingCreateEventActivity$CreateEventActivitySubcomponent.Factory factory);

    // The wildcard return type AndroidInjector.Factory<?> lets factories for different activity
    // types share one map value type.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.events.delete.DeleteEventActivity.class)
    abstract AndroidInjector.Factory<?> bindDeleteEventActivity(ActivityBindingModule_BindingDeleteEventActivity$DeleteEventActivitySubcomponent.Factory factory);
    // workouts: log a workout
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.logworkout.LogWorkoutActivity.class)
    abstract AndroidInjector.Factory<?> bindLogWorkoutActivity(ActivityBindingModule_BindLogWorkoutActivity$LogWorkoutActivitySubcomponent.Factory factory);

    // workouts: the profile's all-photos and past-workouts screens
    @Binds @IntoMap @ClassKey(app.soltatia.ui.profile.ProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindProfileActivity(ActivityBindingModule_BindProfileActivity$ProfileActivitySubcomponent.Factory factory);
    // start: the challenge screens and the chat screen, once the menu joining them compiles
    @Binds @IntoMap @ClassKey(app.soltatia.ui.challenge_code.ChallengeCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindChallengeCodeActivity(
            ActivityBindingModule_BindChallengeCodeActivity$ChallengeCodeActivitySubcomponent.Factory factory);
    // The key class lives in the mountaindetails package while the subcomponent is named after
    // ChallengeCompleted. Only the class in the annotation decides which launched activity this
    // entry serves.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.mountaindetails.challengecompleted.ChallengeCompletedActivity.class)
    abstract AndroidInjector.Factory<?> bindChallengeCompletedActivity(
            ActivityBindingModule_BindChallengeCompletedActivity$ChallengeCompletedActivitySubcomponent.Factory factory);
    // ChallengeReadySummaryActivity and ChallengeSummaryActivity are different classes, so both
    // entries coexist even though the names overlap.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity.class)
    abstract AndroidInjector.Factory<?> bindChallengeReadySummaryActivity(
            ActivityBindingModule_BindChallengeReadySummaryActivity$ChallengeReadySummaryActivitySubcomponent.Factory factory);
    // Removing this method while keeping the subcomponent in the @Module list still builds. It
    // only fails once ChallengeSettingsActivity asks to be injected.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.challengesettings.ChallengeSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindChallengeSettingsActivity(
            ActivityBindingModule_BindChallengeSettingsActivity$ChallengeSettingsActivitySubcomponent.Factory factory);
    // The key may come from any package, here the chat channel UI. All that matters is that it is
    // the very class that gets launched and injected.
    @Binds @IntoMap @ClassKey(app.soltatia.communications.sendbird.channelui.customchannel.CustomChannelChatActivity.class)
    abstract AndroidInjector.Factory<?> bindCustomChannelChatActivity(
            ActivityBindingModule_BindCustomChannelChatActivity$CustomChannelChatActivitySubcomponent.Factory factory);
    // With no entry for an activity, dagger.android's dispatching injector throws
    // IllegalArgumentException at injection time, so a missing binding surfaces only when this
    // screen opens.
    @Binds @IntoMap @ClassKey(app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity.class)
    abstract AndroidInjector.Factory<?> bindInProgressChallengeActivity(
            ActivityBindingModule_BindInProgressChallengeActivity$InProgressChallengeActivitySubcomponent.Factory factory);
    // leftovers: the team list
    @Binds @IntoMap @ClassKey(app.soltatia.ui.teamList.TeamListActivity.class)
    abstract AndroidInjector.Factory<?> bindTeamListActivity(
            ActivityBindingModule_BindTeamListActivity$TeamListActivitySubcomponent.Factory factory);
    // leftovers: manage my subscription
    @Binds @IntoMap @ClassKey(app.soltatia.ui.subscription.yoursubscriptions.YourSubscriptionsActivity.class)
    abstract AndroidInjector.Factory<?> bindYourSubscriptionsActivity(
            ActivityBindingModule_BindYourSubscriptionsActivity$YourSubscriptionsActivitySubcomponent.Factory factory);
}
