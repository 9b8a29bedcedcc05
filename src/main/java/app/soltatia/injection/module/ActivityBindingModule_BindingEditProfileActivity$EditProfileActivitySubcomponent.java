/*
 * Lets Dagger inject an EditProfileActivity. Each activity gets its own subcomponent, and
 * @ActivityScope objects are built once within it and reused there.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.profile.editprofile.EditProfileActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindingEditProfileActivity$EditProfileActivitySubcomponent
        extends AndroidInjector<EditProfileActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileActivity> {

        /**
         * create takes the activity instance and binds it into the graph, making it injectable
         * elsewhere in this subcomponent.
         */
        @Override
        public abstract AndroidInjector<EditProfileActivity> create(
                @BindsInstance EditProfileActivity instance);
    }
}
