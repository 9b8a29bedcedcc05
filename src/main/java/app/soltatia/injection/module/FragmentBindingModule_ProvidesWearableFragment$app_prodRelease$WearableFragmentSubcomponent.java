/*
 * Declares a fragment-scoped AndroidInjector for WearableFragment that installs
 * WearableClientsModule. That module's bindings are visible to this subcomponent, not its parent,
 * and scoped ones are kept per instance.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.FragmentScoped;
import app.soltatia.ui.fitnessintegrations.wearable.WearableFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = wearable.WearableClientsModule.class)
@FragmentScoped
public interface FragmentBindingModule_ProvidesWearableFragment$app_prodRelease$WearableFragmentSubcomponent extends AndroidInjector<WearableFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WearableFragment> {
    @Override
    AndroidInjector<WearableFragment> create(@BindsInstance WearableFragment instance);
  }
}
