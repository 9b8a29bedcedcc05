/*
 * Declares the AndroidInjector used for PostDetailFragment, created per fragment through the
 * nested Factory.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.home.events.feed.PostDetailFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvidePostFragment$app_prodRelease$PostFragmentSubcomponent extends AndroidInjector<PostDetailFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PostDetailFragment> {
    @Override
    AndroidInjector<PostDetailFragment> create(@BindsInstance PostDetailFragment instance);
  }
}
