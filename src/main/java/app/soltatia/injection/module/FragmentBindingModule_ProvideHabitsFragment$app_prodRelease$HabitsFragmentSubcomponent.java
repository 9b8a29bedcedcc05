/*
 * Dagger subcomponent that injects a HabitsFragment; its Factory receives the fragment through
 * @BindsInstance so that instance is itself a binding.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.habittracker.habit.HabitsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideHabitsFragment$app_prodRelease$HabitsFragmentSubcomponent
        extends AndroidInjector<HabitsFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HabitsFragment> {
        @Override
        AndroidInjector<HabitsFragment> create(@BindsInstance HabitsFragment instance);
    }
}
