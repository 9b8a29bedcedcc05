/*
 * Declares the AndroidInjector used for MemberListFragment. The nested Factory builds one
 * subcomponent per fragment.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.challengesettings.memberlist.MemberListFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvidesChallengeMemberListFragment$app_prodRelease$ChallengeMemberListFragmentSubcomponent extends AndroidInjector<MemberListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MemberListFragment> {
    @Override
    AndroidInjector<MemberListFragment> create(@BindsInstance MemberListFragment instance);
  }
}
