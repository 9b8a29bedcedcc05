/*
 * Injects a CreateEventActivity through Dagger. Objects bound under @ActivityScope are created
 * once per subcomponent and not shared across different activity instances.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.home.events.create_edit.CreateEventActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindingCreateEventActivity$CreateEventActivitySubcomponent
        extends AndroidInjector<CreateEventActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateEventActivity> {

        /**
         * The activity passed here is placed into the graph as a bound instance before injection.
         */
        @Override
        public abstract AndroidInjector<CreateEventActivity> create(
                @BindsInstance CreateEventActivity instance);
    }
}
