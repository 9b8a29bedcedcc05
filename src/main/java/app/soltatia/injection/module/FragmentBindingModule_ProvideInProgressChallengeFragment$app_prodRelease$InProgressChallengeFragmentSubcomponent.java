/*
 * Declares the AndroidInjector used for TeamChallengeFragment, with no scope annotation and no
 * modules.
 */
package app.soltatia.injection.module;

import app.soltatia.challengedetails.TeamChallengeFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideInProgressChallengeFragment$app_prodRelease$InProgressChallengeFragmentSubcomponent extends AndroidInjector<TeamChallengeFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TeamChallengeFragment> {
    @Override
    AndroidInjector<TeamChallengeFragment> create(@BindsInstance TeamChallengeFragment instance);
  }
}
