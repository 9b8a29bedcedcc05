/*
 * Builds GetUnauthorisedTokenUseCase for Dagger from an AutoSyncRepository. get() resolves the
 * repository from the provider, and the static provide method hands it to
 * UseCaseModule.provideAutoSyncTimer. The static methods let generated code build the factory or
 * call the module without one.
 */
package app.soltatia.injection.module;

import app.garmin.auth.GetUnauthorisedTokenUseCase;
import app.soltatia.repository.AutoSyncRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseStoreFactory implements Factory<GetUnauthorisedTokenUseCase> {
  private final UseCaseModule module;

  private final Provider<AutoSyncRepository> inputProvider;

  public ExerciseStoreFactory(UseCaseModule module, Provider<AutoSyncRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ExerciseStoreFactory create(UseCaseModule module,
      Provider<AutoSyncRepository> inputProvider) {
    return new ExerciseStoreFactory(module, inputProvider);
  }

  public static GetUnauthorisedTokenUseCase provideExerciseStore(UseCaseModule module,
      AutoSyncRepository autoSyncRepository) {
    // checkNotNullFromProvides throws NullPointerException if provideAutoSyncTimer returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAutoSyncTimer(autoSyncRepository));
  }

  @Override public GetUnauthorisedTokenUseCase get() {
    return provideExerciseStore(module, inputProvider.get());
  }
}
