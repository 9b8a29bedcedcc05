/*
 * Declares the AndroidInjector for ChallengeSummaryFragment, unscoped and without modules of its
 * own.
 */
package app.soltatia.injection.module;

import app.ui.challengesummary.ChallengeSummaryFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideChallengeCompletedFragment$app_prodRelease$ChallengeCompletedFragmentSubcomponent extends AndroidInjector<ChallengeSummaryFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChallengeSummaryFragment> {
    @Override
    AndroidInjector<ChallengeSummaryFragment> create(@BindsInstance ChallengeSummaryFragment instance);
  }
}
