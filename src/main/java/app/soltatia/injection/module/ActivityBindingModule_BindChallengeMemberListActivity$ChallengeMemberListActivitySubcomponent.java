/*
 * Injects a ChallengeMemberListActivity through Dagger. Each call to the factory yields a fresh
 * subcomponent, and @ActivityScope bindings live exactly as long as that subcomponent, one per
 * activity instance.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.challengesettings.memberlist.ChallengeMemberListActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindChallengeMemberListActivity$ChallengeMemberListActivitySubcomponent
        extends AndroidInjector<ChallengeMemberListActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChallengeMemberListActivity> {

        @Override
        public abstract AndroidInjector<ChallengeMemberListActivity> create(
                @BindsInstance ChallengeMemberListActivity instance);
    }
}
