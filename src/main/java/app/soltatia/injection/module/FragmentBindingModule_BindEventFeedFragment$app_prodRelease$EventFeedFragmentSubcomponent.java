/*
 * Declares a fragment-scoped AndroidInjector for EventFeedFragment, created per fragment through
 * the nested Factory.
 */
package app.soltatia.injection.module;

import app.soltatia.injection.scope.FragmentScoped;
import app.soltatia.ui.home.events.feed.EventFeedFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@FragmentScoped
public interface FragmentBindingModule_BindEventFeedFragment$app_prodRelease$EventFeedFragmentSubcomponent extends AndroidInjector<EventFeedFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EventFeedFragment> {
    @Override
    AndroidInjector<EventFeedFragment> create(@BindsInstance EventFeedFragment instance);
  }
}
