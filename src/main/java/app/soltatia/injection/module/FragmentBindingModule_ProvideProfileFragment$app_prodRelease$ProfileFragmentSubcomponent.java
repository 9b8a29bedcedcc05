/*
 * Declares the AndroidInjector for ProfileFragment, with no scope annotation and no modules.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.profile.profilefragment.ProfileFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideProfileFragment$app_prodRelease$ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    @Override
    AndroidInjector<ProfileFragment> create(@BindsInstance ProfileFragment instance);
  }
}
