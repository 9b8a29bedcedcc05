/*
 * Lets Dagger inject an ImageViewerActivity. A fresh subcomponent per activity means any
 * @ActivityScope binding is reused only within that activity instance.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.ActivityScope;
import app.soltatia.ui.ImageViewerActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ActivityScope
public interface ActivityBindingModule_BindImageViewerActivity$ImageViewerActivitySubcomponent
        extends AndroidInjector<ImageViewerActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ImageViewerActivity> {

        /**
         * Binds the passed activity as an instance in the graph, so dependencies requiring it
         * receive this one.
         */
        @Override
        public abstract AndroidInjector<ImageViewerActivity> create(
                @BindsInstance ImageViewerActivity instance);
    }
}
