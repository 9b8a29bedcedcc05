package app.soltatia.injection.module;

import challengecode.ChallengeCodeFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Unscoped injector for ChallengeCodeFragment; it cannot hold FragmentScoped bindings.
 */
@Subcomponent
public interface FragmentBindingModule_ProvideChallengeCodeFragment$app_prodRelease$ChallengeCodeFragmentSubcomponent extends AndroidInjector<ChallengeCodeFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChallengeCodeFragment> {
    @Override
    AndroidInjector<ChallengeCodeFragment> create(@BindsInstance ChallengeCodeFragment instance);
  }
}
