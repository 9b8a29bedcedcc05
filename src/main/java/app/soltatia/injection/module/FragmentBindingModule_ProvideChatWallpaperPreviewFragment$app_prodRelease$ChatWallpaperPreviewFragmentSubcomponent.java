/*
 * Declares the AndroidInjector for ChatWallpaperPreviewFragment, with no scope annotation and no
 * modules of its own.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.chatwallpaper.chatwallpaperpreview.ChatWallpaperPreviewFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideChatWallpaperPreviewFragment$app_prodRelease$ChatWallpaperPreviewFragmentSubcomponent extends AndroidInjector<ChatWallpaperPreviewFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChatWallpaperPreviewFragment> {
    @Override
    AndroidInjector<ChatWallpaperPreviewFragment> create(@BindsInstance ChatWallpaperPreviewFragment instance);
  }
}
