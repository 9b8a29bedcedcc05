/*
 * Dagger subcomponent that injects a ChallengeSummaryFragment. It uses @FragmentScoped, so
 * bindings marked with that scope are built once per fragment's subcomponent and not shared
 * between fragment instances.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.FragmentScoped;
import app.soltatia.ui.challengesummary.ChallengeSummaryFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@FragmentScoped
public interface FragmentBindingModule_BindChallengeSummaryFragment$app_prodRelease$ChallengeSummaryFragmentSubcomponent
        extends AndroidInjector<ChallengeSummaryFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChallengeSummaryFragment> {

        /**
         * Binds the fragment being injected into the graph, making it available as a dependency of
         * other bindings here.
         */
        @Override
        public abstract AndroidInjector<ChallengeSummaryFragment> create(
                @BindsInstance ChallengeSummaryFragment instance);
    }
}
