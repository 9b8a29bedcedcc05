/*
 * Dagger injector for a ChallengeSummaryActivity. Scoped with @ActivityScope, so any binding with
 * that scope is built once per subcomponent and shared only within one activity.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.challengesummary.ChallengeSummaryActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindChallengeSummaryActivity$ChallengeSummaryActivitySubcomponent
        extends AndroidInjector<ChallengeSummaryActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChallengeSummaryActivity> {

        /**
         * The activity passed here is bound into the graph, so dependencies needing it receive the
         * very instance being injected.
         */
        @Override
        public abstract AndroidInjector<ChallengeSummaryActivity> create(
                @BindsInstance ChallengeSummaryActivity instance);
    }
}
