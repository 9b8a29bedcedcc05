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
        FragmentBindingModule_ProvideChatWallpaperOptionsFragment$app_prodRelease$ChatWallpaperOptionsFragmentSubcomponent.class,
        FragmentBindingModule_ProvideChatWallpaperPreviewFragment$app_prodRelease$ChatWallpaperPreviewFragmentSubcomponent.class,
        // feedhabits
        FragmentBindingModule_ProvideHabitTrackerFragment$app_prodRelease$HabitTrackerFragmentSubcomponent.class,
        FragmentBindingModule_ProvideHabitsFragment$app_prodRelease$HabitsFragmentSubcomponent.class,
        // workouts
        FragmentBindingModule_ProvideAllPhotosFragment$app_prodRelease$ActivityPhotosFragmentSubcomponent.class,
        FragmentBindingModule_ProvideLogWorkoutFragment$app_prodRelease$LogWorkoutFragmentSubcomponent.class,
        FragmentBindingModule_ProvideAllWorkoutsFragment$app_prodRelease$AllWorkoutsFragmentSubcomponent.class,
})
public abstract class FragmentBindingModule {
    // Sign in, terms and post-sign-in onboarding
    @Binds @IntoMap @ClassKey(PostSignInOnboardingCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindPostSignInOnboardingCompleteFragment(
            FragmentBindingModule_BindPostSignInCompleteFragment$app_prodRelease$PostSignInOnboardingCompleteFragmentSubcomponent.Factory factory);


    // Chat (issue 12): the wallpaper options and preview screens
    @Binds
    @IntoMap
    @ClassKey(ChatWallpaperOptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperOptionsFragment(FragmentBindingModule_ProvideChatWallpaperOptionsFragment$app_prodRelease$ChatWallpaperOptionsFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(ChatWallpaperPreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperPreviewFragment(FragmentBindingModule_ProvideChatWallpaperPreviewFragment$app_prodRelease$ChatWallpaperPreviewFragmentSubcomponent.Factory factory);

    // feedhabits: the habits tab and its page
    @Binds @IntoMap @ClassKey(app.soltatia.ui.habittracker.HabitTrackerFragment.class)
    abstract AndroidInjector.Factory<?> bindHabitTrackerFragment(FragmentBindingModule_ProvideHabitTrackerFragment$app_prodRelease$HabitTrackerFragmentSubcomponent.Factory factory);

    @Binds @IntoMap @ClassKey(app.soltatia.ui.habittracker.habit.HabitsFragment.class)
    abstract AndroidInjector.Factory<?> bindHabitsFragment(FragmentBindingModule_ProvideHabitsFragment$app_prodRelease$HabitsFragmentSubcomponent.Factory factory);

    // workouts: the profile's all-photos screen
    @Binds @IntoMap @ClassKey(app.soltatia.ui.profile.allphotos.AllPhotosFragment.class)
    abstract AndroidInjector.Factory<?> bindAllPhotosFragment(FragmentBindingModule_ProvideAllPhotosFragment$app_prodRelease$ActivityPhotosFragmentSubcomponent.Factory factory);

    // workouts: log a workout, past workouts
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.logworkout.LogWorkoutFragment.class)
    abstract AndroidInjector.Factory<?> bindLogWorkoutFragment(FragmentBindingModule_ProvideLogWorkoutFragment$app_prodRelease$LogWorkoutFragmentSubcomponent.Factory factory);

    @Binds @IntoMap @ClassKey(app.soltatia.ui.profile.allworkouts.AllWorkoutsFragment.class)
    abstract AndroidInjector.Factory<?> bindAllWorkoutsFragment(FragmentBindingModule_ProvideAllWorkoutsFragment$app_prodRelease$AllWorkoutsFragmentSubcomponent.Factory factory);
}
