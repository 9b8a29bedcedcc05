package app.soltatia.injection.module;

import dagger.Module;
import app.soltatia.ui.chatwallpaper.ChatWallpaperActivity;
import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds each activity's injector: one {@code @Binds @IntoMap @ClassKey} entry per screen, over the
 * present {@code ActivityBindingModule_Bind…$…Subcomponent} interfaces named in the annotation.
 */
@Module(subcomponents = {
        ActivityBindingModule_BindChatWallpaperActivity$ChatWallpaperActivitySubcomponent.class
})
public abstract class ActivityBindingModule {

    // Chat (issue 12): the wallpaper screen
    @Binds
    @IntoMap
    @ClassKey(ChatWallpaperActivity.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperActivity(ActivityBindingModule_BindChatWallpaperActivity$ChatWallpaperActivitySubcomponent.Factory factory);
}
