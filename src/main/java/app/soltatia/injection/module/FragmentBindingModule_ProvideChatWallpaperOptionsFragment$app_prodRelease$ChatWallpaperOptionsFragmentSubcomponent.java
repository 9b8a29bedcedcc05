/*
 * Declares the AndroidInjector for ChatWallpaperOptionsFragment, created per fragment instance
 * through the nested Factory.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.chatwallpaper.chatwallpaperoptions.ChatWallpaperOptionsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideChatWallpaperOptionsFragment$app_prodRelease$ChatWallpaperOptionsFragmentSubcomponent extends AndroidInjector<ChatWallpaperOptionsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChatWallpaperOptionsFragment> {
    @Override
    AndroidInjector<ChatWallpaperOptionsFragment> create(@BindsInstance ChatWallpaperOptionsFragment instance);
  }
}
