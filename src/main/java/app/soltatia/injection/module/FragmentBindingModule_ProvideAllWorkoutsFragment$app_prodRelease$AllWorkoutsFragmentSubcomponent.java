/*
 * Declares the AndroidInjector for AllWorkoutsFragment, without a scope of its own and with no
 * extra modules.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.profile.allworkouts.AllWorkoutsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideAllWorkoutsFragment$app_prodRelease$AllWorkoutsFragmentSubcomponent extends AndroidInjector<AllWorkoutsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AllWorkoutsFragment> {
    @Override
    AndroidInjector<AllWorkoutsFragment> create(@BindsInstance AllWorkoutsFragment instance);
  }
}
