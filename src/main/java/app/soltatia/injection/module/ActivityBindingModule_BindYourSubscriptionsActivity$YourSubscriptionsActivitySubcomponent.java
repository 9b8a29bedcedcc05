package app.soltatia.injection.module;

import app.soltatia.ui.subscription.yoursubscriptions.YourSubscriptionsActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects one YourSubscriptionsActivity; Factory.create receives that activity
 * instance.
 */
public interface ActivityBindingModule_BindYourSubscriptionsActivity$YourSubscriptionsActivitySubcomponent
        extends AndroidInjector<YourSubscriptionsActivity> {

    public interface Factory extends AndroidInjector.Factory {
        @Override
        AndroidInjector create(Object instance);
    }
}
