/*
 * Holds only a static helper that asks UseCaseModule's provideAutoSyncStarter for an
 * app.sync.usecases.AutoSyncUseCase built on an AutoSyncRepository, and it throws
 * NullPointerException if the module returns null.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.AutoSyncRepository;
import app.sync.usecases.AutoSyncUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ProvideDaoFactory implements Factory<AutoSyncUseCase> {
  public static AutoSyncUseCase provideDao(UseCaseModule instance, AutoSyncRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSyncStarter(repository));
  }
}
