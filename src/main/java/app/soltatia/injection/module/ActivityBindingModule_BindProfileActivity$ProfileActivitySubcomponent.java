/*
 * Subcomponent that Dagger uses to inject a ProfileActivity. Any binding carrying @ActivityScope
 * is built once per subcomponent, and so once per activity.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.profile.ProfileActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindProfileActivity$ProfileActivitySubcomponent
        extends AndroidInjector<ProfileActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileActivity> {

        @Override
        public abstract AndroidInjector<ProfileActivity> create(
                @BindsInstance ProfileActivity instance);
    }
}
