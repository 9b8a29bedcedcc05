/*
 * Performs Dagger member injection into a CorporateSubscriptionActivity. The @ActivityScope
 * annotation makes scoped bindings live exactly as long as this subcomponent, which is built once
 * per activity instance.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.corporateSubscription.CorporateSubscriptionActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindingCorporateSubscriptionActivity$CorporateSubscriptionActivitySubcomponent
        extends AndroidInjector<CorporateSubscriptionActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CorporateSubscriptionActivity> {

        @Override
        public abstract AndroidInjector<CorporateSubscriptionActivity> create(
                @BindsInstance CorporateSubscriptionActivity instance);
    }
}
