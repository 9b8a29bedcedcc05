/*
 * Declares an AndroidInjector for ActiveChallengeBottomSheetFragment that carries no scope
 * annotation of its own and installs no modules.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.mountaindetails.activechallenge.ActiveChallengeBottomSheetFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideActiveChallengeBottomSheetFragment$app_prodRelease$ActiveChallengeBottomSheetFragmentSubcomponent extends AndroidInjector<ActiveChallengeBottomSheetFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ActiveChallengeBottomSheetFragment> {
    @Override
    AndroidInjector<ActiveChallengeBottomSheetFragment> create(@BindsInstance ActiveChallengeBottomSheetFragment instance);
  }
}
