/*
 * Declares the AndroidInjector that fills AllPhotosFragment's injected members; it has no scope
 * annotation of its own.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.profile.allphotos.AllPhotosFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideAllPhotosFragment$app_prodRelease$ActivityPhotosFragmentSubcomponent extends AndroidInjector<AllPhotosFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AllPhotosFragment> {
    @Override
    AndroidInjector<AllPhotosFragment> create(@BindsInstance AllPhotosFragment instance);
  }
}
