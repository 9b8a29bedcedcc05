/*
 * Lets Dagger inject a TeamListActivity. Scoped with @ActivityScope, so scoped objects are shared
 * within one subcomponent and recreated for each new activity.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.teamList.TeamListActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindTeamListActivity$TeamListActivitySubcomponent
        extends AndroidInjector<TeamListActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TeamListActivity> {

        /**
         * The passed activity becomes a bound instance, available to any binding that depends on
         * it.
         */
        @Override
        public abstract AndroidInjector<TeamListActivity> create(
                @BindsInstance TeamListActivity instance);
    }
}
