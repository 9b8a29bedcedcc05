/*
 * Declares the AndroidInjector for ChatFragment, built per fragment by the nested Factory.
 */
package app.soltatia.injection.module;

import app.soltatia.ui.home.chat.ChatFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideChatFragment$app_prodRelease$ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChatFragment> {
    @Override
    AndroidInjector<ChatFragment> create(@BindsInstance ChatFragment instance);
  }
}
