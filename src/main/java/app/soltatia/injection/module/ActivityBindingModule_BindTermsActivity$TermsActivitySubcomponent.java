/*
 * Subcomponent that injects a TermsActivity. Each @ActivityScope binding is created once per
 * subcomponent and reused only within that activity.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.terms.TermsActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindTermsActivity$TermsActivitySubcomponent extends
        AndroidInjector<TermsActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TermsActivity> {

        @Override
        public abstract AndroidInjector<TermsActivity> create(
                @BindsInstance TermsActivity instance);
    }
}
