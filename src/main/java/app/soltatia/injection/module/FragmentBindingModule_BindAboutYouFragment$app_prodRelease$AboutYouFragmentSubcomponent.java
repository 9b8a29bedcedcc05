/*
 * Dagger subcomponent that injects an AboutYouFragment under the FragmentScoped scope, so scoped
 * bindings are shared within one created subcomponent; its Factory binds the fragment instance
 * into the graph.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.FragmentScoped;
import app.soltatia.ui.onboarding.wearable.AboutYouFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@FragmentScoped
public interface FragmentBindingModule_BindAboutYouFragment$app_prodRelease$AboutYouFragmentSubcomponent
        extends AndroidInjector<AboutYouFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutYouFragment> {
        @Override
        AndroidInjector<AboutYouFragment> create(@BindsInstance AboutYouFragment instance);
    }
}
