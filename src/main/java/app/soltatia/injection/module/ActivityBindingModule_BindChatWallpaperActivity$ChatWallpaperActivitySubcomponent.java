/*
 * Subcomponent that Dagger uses to inject a ChatWallpaperActivity. Bindings annotated
 * @ActivityScope are cached inside it, giving each activity instance its own set.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.chatwallpaper.ChatWallpaperActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindChatWallpaperActivity$ChatWallpaperActivitySubcomponent
        extends AndroidInjector<ChatWallpaperActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChatWallpaperActivity> {

        @Override
        public abstract AndroidInjector<ChatWallpaperActivity> create(
                @BindsInstance ChatWallpaperActivity instance);
    }
}
