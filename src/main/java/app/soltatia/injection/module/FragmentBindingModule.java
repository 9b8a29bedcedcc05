package app.soltatia.injection.module;

import dagger.Module;
import app.soltatia.ui.chatwallpaper.chatwallpaperoptions.ChatWallpaperOptionsFragment;
import app.soltatia.ui.chatwallpaper.chatwallpaperpreview.ChatWallpaperPreviewFragment;
import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds each fragment's injector, over the present {@code FragmentBindingModule_…$…Subcomponent}
 * interfaces named in the annotation.
 */
@Module(subcomponents = {
        FragmentBindingModule_ProvideChatWallpaperOptionsFragment$app_prodRelease$ChatWallpaperOptionsFragmentSubcomponent.class,
        FragmentBindingModule_ProvideChatWallpaperPreviewFragment$app_prodRelease$ChatWallpaperPreviewFragmentSubcomponent.class
})
public abstract class FragmentBindingModule {

    // Chat (issue 12): the wallpaper options and preview screens
    @Binds
    @IntoMap
    @ClassKey(ChatWallpaperOptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperOptionsFragment(FragmentBindingModule_ProvideChatWallpaperOptionsFragment$app_prodRelease$ChatWallpaperOptionsFragmentSubcomponent.Factory factory);

    @Binds
    @IntoMap
    @ClassKey(ChatWallpaperPreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindChatWallpaperPreviewFragment(FragmentBindingModule_ProvideChatWallpaperPreviewFragment$app_prodRelease$ChatWallpaperPreviewFragmentSubcomponent.Factory factory);
}
