/*
 * Declares the AndroidInjector for HabitTrackerFragment, created per fragment by the nested
 * Factory.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.habittracker.HabitTrackerFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideHabitTrackerFragment$app_prodRelease$HabitTrackerFragmentSubcomponent extends AndroidInjector<HabitTrackerFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HabitTrackerFragment> {
    @Override
    AndroidInjector<HabitTrackerFragment> create(@BindsInstance HabitTrackerFragment instance);
  }
}
