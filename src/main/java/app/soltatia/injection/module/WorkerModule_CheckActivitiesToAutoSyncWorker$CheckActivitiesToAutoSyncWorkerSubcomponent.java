/*
 * Declares the AndroidInjector for CheckActivitiesToAutoSyncWorker, unscoped and without modules
 * of its own.
 */
package app.soltatia.injection.module;

import app.soltatia.managers.autosync.CheckActivitiesToAutoSyncWorker;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface WorkerModule_CheckActivitiesToAutoSyncWorker$CheckActivitiesToAutoSyncWorkerSubcomponent extends AndroidInjector<CheckActivitiesToAutoSyncWorker> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<CheckActivitiesToAutoSyncWorker> {
    @Override
    AndroidInjector<CheckActivitiesToAutoSyncWorker> create(@BindsInstance CheckActivitiesToAutoSyncWorker instance);
  }
}
