/*
 * Declares the AndroidInjector for EditProfileFragment, unscoped and without modules of its own.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.profile.editprofile.EditProfileFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideEditProfileFragment$app_prodRelease$EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EditProfileFragment> {
    @Override
    AndroidInjector<EditProfileFragment> create(@BindsInstance EditProfileFragment instance);
  }
}
