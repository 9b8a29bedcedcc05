package app.soltatia.injection.module;

import app.soltatia.ui.onboarding.wearable.PostSignInOnboardingCompleteFragment;
import dagger.Binds;
import dagger.Module;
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
})
public abstract class FragmentBindingModule {
    // Sign in, terms and post-sign-in onboarding
    @Binds @IntoMap @ClassKey(PostSignInOnboardingCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindPostSignInOnboardingCompleteFragment(
            FragmentBindingModule_BindPostSignInCompleteFragment$app_prodRelease$PostSignInOnboardingCompleteFragmentSubcomponent.Factory factory);
}
