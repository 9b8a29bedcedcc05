/*
 * Dagger injector for a PostSignInOnboardingActivity. The subcomponent is created per activity
 * instance, and any binding marked @ActivityScope is constructed once inside it and shared only
 * there.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.onboarding.wearable.PostSignInOnboardingActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindingPostSignInOnboardingActivity$PostSignInOnboardingActivitySubcomponent
        extends AndroidInjector<PostSignInOnboardingActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PostSignInOnboardingActivity> {

        /**
         * create binds the passed activity into the graph, so dependencies needing a
         * PostSignInOnboardingActivity receive this one.
         */
        @Override
        public abstract AndroidInjector<PostSignInOnboardingActivity> create(
                @BindsInstance PostSignInOnboardingActivity instance);
    }
}
