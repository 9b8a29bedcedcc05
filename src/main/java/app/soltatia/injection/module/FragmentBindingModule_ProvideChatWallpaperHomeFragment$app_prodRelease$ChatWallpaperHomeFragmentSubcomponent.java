/*
 * Declares the AndroidInjector for ChatWallpaperHomeFragment. It carries no scope annotation and
 * lists no modules.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.chatwallpaper.chatwallpaperhome.ChatWallpaperHomeFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideChatWallpaperHomeFragment$app_prodRelease$ChatWallpaperHomeFragmentSubcomponent extends AndroidInjector<ChatWallpaperHomeFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChatWallpaperHomeFragment> {
    @Override
    AndroidInjector<ChatWallpaperHomeFragment> create(@BindsInstance ChatWallpaperHomeFragment instance);
  }
}
