/*
 * Dagger injector for a LogWorkoutActivity. Objects bound with @ActivityScope are cached within
 * this subcomponent and therefore tied to one activity instance.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.home.logworkout.LogWorkoutActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindLogWorkoutActivity$LogWorkoutActivitySubcomponent
        extends AndroidInjector<LogWorkoutActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LogWorkoutActivity> {

        @Override
        public abstract AndroidInjector<LogWorkoutActivity> create(
                @BindsInstance LogWorkoutActivity instance);
    }
}
