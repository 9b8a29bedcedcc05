/*
 * Declares the AndroidInjector for CorporateSubscriptionFragment. The nested Factory makes one
 * subcomponent per fragment passed to it.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.corporateSubscription.CorporateSubscriptionFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideCorporateSubscriptionFragment$app_prodRelease$CorporateSubscriptionFragmentSubcomponent extends AndroidInjector<CorporateSubscriptionFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<CorporateSubscriptionFragment> {
    @Override
    AndroidInjector<CorporateSubscriptionFragment> create(@BindsInstance CorporateSubscriptionFragment instance);
  }
}
