/*
 * Supplies member injection for a ChallengeSettingsActivity. A new subcomponent is created per
 * activity, and @ActivityScope ties scoped objects to that subcomponent's lifetime.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.challengesettings.ChallengeSettingsActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindChallengeSettingsActivity$ChallengeSettingsActivitySubcomponent
        extends AndroidInjector<ChallengeSettingsActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChallengeSettingsActivity> {

        @Override
        public abstract AndroidInjector<ChallengeSettingsActivity> create(
                @BindsInstance ChallengeSettingsActivity instance);
    }
}
