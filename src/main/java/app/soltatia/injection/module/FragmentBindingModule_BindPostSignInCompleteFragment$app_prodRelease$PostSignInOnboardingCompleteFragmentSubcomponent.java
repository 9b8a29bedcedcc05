/*
 * Declares a fragment-scoped AndroidInjector for PostSignInOnboardingCompleteFragment. The nested
 * Factory builds one subcomponent per fragment instance it is given.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.FragmentScoped;
import app.soltatia.ui.onboarding.wearable.PostSignInOnboardingCompleteFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@FragmentScoped
public interface FragmentBindingModule_BindPostSignInCompleteFragment$app_prodRelease$PostSignInOnboardingCompleteFragmentSubcomponent extends AndroidInjector<PostSignInOnboardingCompleteFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PostSignInOnboardingCompleteFragment> {
    @Override
    AndroidInjector<PostSignInOnboardingCompleteFragment> create(@BindsInstance PostSignInOnboardingCompleteFragment instance);
  }
}
