/*
 * Injects members into an OnBoardingActivity via Dagger. Each activity instance gets its own
 * subcomponent, and @ActivityScope bindings are created once inside it.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.onboarding.OnBoardingActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindOnBoardingActivity$OnBoardingActivitySubcomponent
        extends AndroidInjector<OnBoardingActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {

        /**
         * The supplied activity is bound into the graph, letting other bindings receive this exact
         * instance.
         */
        @Override
        public abstract AndroidInjector<OnBoardingActivity> create(
                @BindsInstance OnBoardingActivity instance);
    }
}
