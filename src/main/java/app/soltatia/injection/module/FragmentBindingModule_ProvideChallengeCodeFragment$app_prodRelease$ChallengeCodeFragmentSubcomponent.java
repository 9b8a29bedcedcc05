/*
 * Declares the AndroidInjector used for JoinTeamFragment. The nested Factory builds one per
 * fragment.
 */
package app.soltatia.injection.module;

import jointeam.JoinTeamFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideChallengeCodeFragment$app_prodRelease$ChallengeCodeFragmentSubcomponent extends AndroidInjector<JoinTeamFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<JoinTeamFragment> {
    @Override
    AndroidInjector<JoinTeamFragment> create(@BindsInstance JoinTeamFragment instance);
  }
}
