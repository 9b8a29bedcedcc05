package app.soltatia.injection.module;

import inprogresschallenge.InProgressChallengeFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Unscoped injector for InProgressChallengeFragment; it cannot hold FragmentScoped bindings.
 */
@Subcomponent
public interface FragmentBindingModule_ProvideInProgressChallengeFragment$app_prodRelease$InProgressChallengeFragmentSubcomponent extends AndroidInjector<InProgressChallengeFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<InProgressChallengeFragment> {
    @Override
    AndroidInjector<InProgressChallengeFragment> create(@BindsInstance InProgressChallengeFragment instance);
  }
}
