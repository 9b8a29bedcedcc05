/*
 * Performs Dagger member injection into a CreateOrEditHabitActivity. The subcomponent carries
 * @ActivityScope, so scoped objects are created once per subcomponent and not shared across
 * activity instances.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.habittracker.creatoreedithabit.CreateOrEditHabitActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindCreateOrEditHabitActivity$CreateOrEditHabitActivitySubcomponent
        extends AndroidInjector<CreateOrEditHabitActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateOrEditHabitActivity> {

        /**
         * Receives the activity to inject and binds it into the graph, letting other bindings here
         * depend on it.
         */
        @Override
        public abstract AndroidInjector<CreateOrEditHabitActivity> create(
                @BindsInstance CreateOrEditHabitActivity instance);
    }
}
