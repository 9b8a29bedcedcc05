/*
 * Declares the AndroidInjector for AutoSyncDialogFragment. The nested Factory creates it per
 * fragment instance.
 */
package app.soltatia.injection.module;

import app.ui.autosync.AutoSyncDialogFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentBindingModule_ProvideAutoSyncDialogFragment$app_prodRelease$AutoSyncDialogSubcomponent extends AndroidInjector<AutoSyncDialogFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AutoSyncDialogFragment> {
    @Override
    AndroidInjector<AutoSyncDialogFragment> create(@BindsInstance AutoSyncDialogFragment instance);
  }
}
