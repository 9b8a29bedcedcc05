/*
 * Subcomponent for injecting an InProgressChallengeActivity. Under @ActivityScope, each scoped
 * binding is constructed once per subcomponent, so separate activity instances never share those
 * objects.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.mountaindetails.in_progress_challenge.InProgressChallengeActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindInProgressChallengeActivity$InProgressChallengeActivitySubcomponent
        extends AndroidInjector<InProgressChallengeActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InProgressChallengeActivity> {

        @Override
        public abstract AndroidInjector<InProgressChallengeActivity> create(
                @BindsInstance InProgressChallengeActivity instance);
    }
}
