/*
 * Declares a fragment-scoped injector for ConnectWearableFragment. Bindings carrying the same
 * scope are kept once per subcomponent instance, so one fragment's injection shares them.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.FragmentScoped;
import app.soltatia.ui.onboarding.wearable.ConnectWearableFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@FragmentScoped
public interface FragmentBindingModule_BindConnectWearableFragment$app_prodRelease$ConnectWearableFragmentSubcomponent extends AndroidInjector<ConnectWearableFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ConnectWearableFragment> {
    @Override
    AndroidInjector<ConnectWearableFragment> create(@BindsInstance ConnectWearableFragment instance);
  }
}
