/*
 * Produces AutoSyncSaverUseCase for Dagger. get() resolves an AutoSyncRepository from the
 * provider, and the static provide method passes it to UseCaseModule.provideAutoSyncSaver. create
 * gives generated component code a factory instance.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.AutoSyncRepository;
import fitbit.AutoSyncSaverUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutStoreFactory implements Factory<AutoSyncSaverUseCase> {
  private final UseCaseModule module;

  private final Provider<AutoSyncRepository> inputProvider;

  public WorkoutStoreFactory(UseCaseModule module, Provider<AutoSyncRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static WorkoutStoreFactory create(UseCaseModule module,
      Provider<AutoSyncRepository> inputProvider) {
    return new WorkoutStoreFactory(module, inputProvider);
  }

  public static AutoSyncSaverUseCase provideWorkoutStore(UseCaseModule module,
      AutoSyncRepository autoSyncRepository) {
    // If provideAutoSyncSaver returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAutoSyncSaver(autoSyncRepository));
  }

  @Override public AutoSyncSaverUseCase get() {
    return provideWorkoutStore(module, inputProvider.get());
  }
}
