/*
 * Dagger subcomponent that injects a YourSubscriptionsActivity; its Factory takes the activity
 * through @BindsInstance, making that instance itself available as a binding inside the graph.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.subscription.yoursubscriptions.YourSubscriptionsActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBindingModule_BindYourSubscriptionsActivity$YourSubscriptionsActivitySubcomponent
        extends AndroidInjector<YourSubscriptionsActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<YourSubscriptionsActivity> {
        @Override
        AndroidInjector<YourSubscriptionsActivity> create(@BindsInstance YourSubscriptionsActivity instance);
    }
}
