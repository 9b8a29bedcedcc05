/*
 * Subcomponent performing Dagger injection into an EventFeedActivity. Under @ActivityScope, scoped
 * bindings resolve to one object per subcomponent and per activity.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.home.events.feed.EventFeedActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindingEventFeedActivity$EventFeedActivitySubcomponent
        extends AndroidInjector<EventFeedActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EventFeedActivity> {

        @Override
        public abstract AndroidInjector<EventFeedActivity> create(
                @BindsInstance EventFeedActivity instance);
    }
}
