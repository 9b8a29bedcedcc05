/*
 * Offers only a static method, which builds AutoSyncActivitiesUseCase by passing an
 * AutoSyncRepository to UseCaseModule.provideAutoSyncWorker.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.AutoSyncRepository;
import usecase.autosync.AutoSyncActivitiesUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class SyncStoreFactory implements Factory<AutoSyncActivitiesUseCase> {
  public static AutoSyncActivitiesUseCase provideSyncStore(UseCaseModule module,
      AutoSyncRepository autoSyncRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAutoSyncWorker(autoSyncRepository));
  }
}
