/*
 * Declares the AndroidInjector for MountainFragment, unscoped and with no modules of its own.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.home.mountain.MountainFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideMountainFragment$app_prodRelease$MountainFragmentSubcomponent extends AndroidInjector<MountainFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MountainFragment> {
    @Override
    AndroidInjector<MountainFragment> create(@BindsInstance MountainFragment instance);
  }
}
