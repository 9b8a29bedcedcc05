/*
 * Lets Dagger inject a ChallengeCodeActivity. A subcomponent is built per activity instance, and
 * any binding marked @ActivityScope is created once and reused for that instance only.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.challenge_code.ChallengeCodeActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindChallengeCodeActivity$ChallengeCodeActivitySubcomponent
        extends AndroidInjector<ChallengeCodeActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChallengeCodeActivity> {

        @Override
        public abstract AndroidInjector<ChallengeCodeActivity> create(
                @BindsInstance ChallengeCodeActivity instance);
    }
}
