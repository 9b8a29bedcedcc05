/*
 * Dagger injector for a ViewPostActivity. A subcomponent per activity instance keeps
 * @ActivityScope objects separate between instances and shared within one.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.home.events.feed.ViewPostActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindViewPostActivity$ViewPostActivitySubcomponent
        extends AndroidInjector<ViewPostActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ViewPostActivity> {

        /**
         * Takes the activity to be injected and binds it into the graph so other bindings can use
         * it.
         */
        @Override
        public abstract AndroidInjector<ViewPostActivity> create(
                @BindsInstance ViewPostActivity instance);
    }
}
