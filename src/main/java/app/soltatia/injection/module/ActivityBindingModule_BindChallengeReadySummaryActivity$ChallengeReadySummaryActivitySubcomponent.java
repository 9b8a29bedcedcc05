/*
 * Dagger subcomponent used to inject a ChallengeReadySummaryActivity. It is scoped with
 * @ActivityScope, so a binding carrying that scope resolves to a single object per subcomponent
 * and therefore per activity.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.challengesettings.challenge_ready_summary.ChallengeReadySummaryActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindChallengeReadySummaryActivity$ChallengeReadySummaryActivitySubcomponent
        extends AndroidInjector<ChallengeReadySummaryActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChallengeReadySummaryActivity> {

        /**
         * The activity handed to create becomes a bound instance that other bindings here may
         * depend on directly.
         */
        @Override
        public abstract AndroidInjector<ChallengeReadySummaryActivity> create(
                @BindsInstance ChallengeReadySummaryActivity instance);
    }
}
