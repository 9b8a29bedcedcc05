/*
 * Injects members into a SubscriptionActivity via Dagger. @ActivityScope ties scoped bindings to
 * this subcomponent, giving each activity instance its own copies.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.subscription.SubscriptionActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindingSubscriptionActivity$SubscriptionActivitySubcomponent
        extends AndroidInjector<SubscriptionActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionActivity> {

        @Override
        public abstract AndroidInjector<SubscriptionActivity> create(
                @BindsInstance SubscriptionActivity instance);
    }
}
