package app.soltatia.injection.module;

import app.soltatia.ui.habittracker.habit.HabitsFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects one HabitsFragment; Factory.create receives that fragment.
 */
public interface FragmentBindingModule_ProvideHabitsFragment$app_prodRelease$HabitsFragmentSubcomponent
        extends AndroidInjector<HabitsFragment> {

    public interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
