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
        // profile
        FragmentBindingModule_ProvideEditProfileFragment$app_prodRelease$EditProfileFragmentSubcomponent.class,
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

    // profile: edit profile
    @Binds @IntoMap @ClassKey(app.soltatia.ui.profile.editprofile.EditProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindEditProfileFragment(FragmentBindingModule_ProvideEditProfileFragment$app_prodRelease$EditProfileFragmentSubcomponent.Factory factory);
}
