/*
 * Dagger subcomponent that injects a HomeActivity. Bindings marked @ActivityScope live only as
 * long as this subcomponent, one per activity instance.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.home.HomeActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindHomeActivity$HomeActivitySubcomponent
        extends AndroidInjector<HomeActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeActivity> {

        @Override
        public abstract AndroidInjector<HomeActivity> create(
                @BindsInstance HomeActivity instance);
    }
}
