package app.soltatia.injection.module;

import app.soltatia.ui.onboarding.wearable.AboutYouFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects one AboutYouFragment; Factory.create receives that fragment.
 */
public interface FragmentBindingModule_BindAboutYouFragment$app_prodRelease$AboutYouFragmentSubcomponent
        extends AndroidInjector<AboutYouFragment> {

    public interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
