/*
 * Dagger subcomponent used to inject a DeleteEventActivity. Bindings with @ActivityScope are
 * cached for the lifetime of this subcomponent, one per activity instance.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.home.events.delete.DeleteEventActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindingDeleteEventActivity$DeleteEventActivitySubcomponent
        extends AndroidInjector<DeleteEventActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeleteEventActivity> {

        @Override
        public abstract AndroidInjector<DeleteEventActivity> create(
                @BindsInstance DeleteEventActivity instance);
    }
}
