package app.soltatia.injection.module;

import challengecompleted.ChallengeCompletedFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Unscoped injector for ChallengeCompletedFragment; dependencies are not shared between
 * injections.
 */
@Subcomponent
public interface FragmentBindingModule_ProvideChallengeCompletedFragment$app_prodRelease$ChallengeCompletedFragmentSubcomponent extends AndroidInjector<ChallengeCompletedFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChallengeCompletedFragment> {
    @Override
    AndroidInjector<ChallengeCompletedFragment> create(@BindsInstance ChallengeCompletedFragment instance);
  }
}
