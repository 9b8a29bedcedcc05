/*
 * Dagger subcomponent that injects members into a ChallengeCompletedActivity. Because of
 * @ActivityScope, scoped bindings are cached per subcomponent, so each activity instance gets its
 * own copies.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.mountaindetails.challengecompleted.ChallengeCompletedActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindChallengeCompletedActivity$ChallengeCompletedActivitySubcomponent
        extends AndroidInjector<ChallengeCompletedActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChallengeCompletedActivity> {

        /**
         * Binds the passed activity into the graph, so dependencies needing a
         * ChallengeCompletedActivity receive this same instance.
         */
        @Override
        public abstract AndroidInjector<ChallengeCompletedActivity> create(
                @BindsInstance ChallengeCompletedActivity instance);
    }
}
