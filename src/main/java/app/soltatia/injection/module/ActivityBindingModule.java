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
        // Chat (issue 12): the image viewer
        ActivityBindingModule_BindImageViewerActivity$ImageViewerActivitySubcomponent.class,
        // feedhabits
        ActivityBindingModule_BindCreateOrEditHabitActivity$CreateOrEditHabitActivitySubcomponent.class,
        // workouts
        ActivityBindingModule_BindLogWorkoutActivity$LogWorkoutActivitySubcomponent.class,
})
public abstract class ActivityBindingModule {
    // start: home
    @Binds @IntoMap @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindHomeActivity(ActivityBindingModule_BindHomeActivity$HomeActivitySubcomponent.Factory factory);


    // Chat (issue 12): the wallpaper screen
    @Binds
    @IntoMap
    @ClassKey(ChatWallpaperActivity.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperActivity(ActivityBindingModule_BindChatWallpaperActivity$ChatWallpaperActivitySubcomponent.Factory factory);

    // Chat (issue 12): the image viewer
    @Binds @IntoMap @ClassKey(app.soltatia.ui.ImageViewerActivity.class)
    abstract AndroidInjector.Factory<?> bindImageViewerActivity(ActivityBindingModule_BindImageViewerActivity$ImageViewerActivitySubcomponent.Factory factory);

    // feedhabits: the habit form
    @Binds @IntoMap @ClassKey(app.soltatia.ui.habittracker.creatoreedithabit.CreateOrEditHabitActivity.class)
    abstract AndroidInjector.Factory<?> bindCreateOrEditHabitActivity(ActivityBindingModule_BindCreateOrEditHabitActivity$CreateOrEditHabitActivitySubcomponent.Factory factory);

    // workouts: log a workout
    @Binds @IntoMap @ClassKey(app.soltatia.ui.home.logworkout.LogWorkoutActivity.class)
    abstract AndroidInjector.Factory<?> bindLogWorkoutActivity(ActivityBindingModule_BindLogWorkoutActivity$LogWorkoutActivitySubcomponent.Factory factory);
}
