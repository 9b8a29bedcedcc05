/*
 * Subcomponent that Dagger uses to inject a WearableActivity. Bindings under @ActivityScope are
 * created once per subcomponent and therefore once per activity.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.fitnessintegrations.wearable.WearableActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindingWearableActivity$WearableActivitySubcomponent
        extends AndroidInjector<WearableActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WearableActivity> {

        /**
         * Takes the activity to inject and binds it into the graph for other dependencies to use.
         */
        @Override
        public abstract AndroidInjector<WearableActivity> create(
                @BindsInstance WearableActivity instance);
    }
}
