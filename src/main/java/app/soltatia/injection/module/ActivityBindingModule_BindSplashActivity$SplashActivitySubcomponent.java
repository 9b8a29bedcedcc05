/*
 * Dagger subcomponent performing injection into a SplashActivity. @ActivityScope bindings are held
 * for this subcomponent's lifetime only.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.splash.SplashActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindSplashActivity$SplashActivitySubcomponent
        extends AndroidInjector<SplashActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashActivity> {

        /**
         * create binds the activity instance into the graph before its members are injected.
         */
        @Override
        public abstract AndroidInjector<SplashActivity> create(
                @BindsInstance SplashActivity instance);
    }
}
