/*
 * Declares the AndroidInjector for LogWorkoutFragment. The nested Factory builds it per fragment
 * instance.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.home.logworkout.LogWorkoutFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideLogWorkoutFragment$app_prodRelease$LogWorkoutFragmentSubcomponent extends AndroidInjector<LogWorkoutFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LogWorkoutFragment> {
    @Override
    AndroidInjector<LogWorkoutFragment> create(@BindsInstance LogWorkoutFragment instance);
  }
}
