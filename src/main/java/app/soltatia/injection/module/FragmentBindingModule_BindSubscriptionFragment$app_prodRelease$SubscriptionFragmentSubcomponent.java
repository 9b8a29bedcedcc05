/*
 * Declares a fragment-scoped AndroidInjector for SubscriptionFragment, built per fragment by the
 * nested Factory.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.FragmentScoped;
import app.soltatia.ui.subscription.SubscriptionFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@FragmentScoped
public interface FragmentBindingModule_BindSubscriptionFragment$app_prodRelease$SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SubscriptionFragment> {
    @Override
    AndroidInjector<SubscriptionFragment> create(@BindsInstance SubscriptionFragment instance);
  }
}
