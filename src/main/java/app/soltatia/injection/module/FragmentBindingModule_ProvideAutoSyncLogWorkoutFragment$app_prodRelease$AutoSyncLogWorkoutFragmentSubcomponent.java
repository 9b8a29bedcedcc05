/*
 * Declares the AndroidInjector for AutoSyncLogWorkoutFragment, with no scope annotation and no
 * modules of its own.
 */
package app.soltatia.injection.module;

import autosynclog.AutoSyncLogWorkoutFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideAutoSyncLogWorkoutFragment$app_prodRelease$AutoSyncLogWorkoutFragmentSubcomponent extends AndroidInjector<AutoSyncLogWorkoutFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AutoSyncLogWorkoutFragment> {
    @Override
    AndroidInjector<AutoSyncLogWorkoutFragment> create(@BindsInstance AutoSyncLogWorkoutFragment instance);
  }
}
