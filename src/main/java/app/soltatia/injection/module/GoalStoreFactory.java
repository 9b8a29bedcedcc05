/*
 * Produces AutoSyncStatusUseCase for Dagger. get() takes an AutoSyncRepository from the provider,
 * and the static provide method passes it to UseCaseModule.provideAutoSyncScheduler. Generated
 * code uses create to obtain the factory, or calls the static method directly.
 */
package app.soltatia.injection.module;

import app.garmin.auth.AutoSyncStatusUseCase;
import app.soltatia.repository.AutoSyncRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalStoreFactory implements Factory<AutoSyncStatusUseCase> {
  private final UseCaseModule module;

  private final Provider<AutoSyncRepository> inputProvider;

  public GoalStoreFactory(UseCaseModule module, Provider<AutoSyncRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static GoalStoreFactory create(UseCaseModule module,
      Provider<AutoSyncRepository> inputProvider) {
    return new GoalStoreFactory(module, inputProvider);
  }

  public static AutoSyncStatusUseCase provideGoalStore(UseCaseModule module,
      AutoSyncRepository autoSyncRepository) {
    // If provideAutoSyncScheduler returns null, checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAutoSyncScheduler(autoSyncRepository));
  }

  @Override public AutoSyncStatusUseCase get() {
    return provideGoalStore(module, inputProvider.get());
  }
}
