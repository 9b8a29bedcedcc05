/*
 * Supplies GetUserChallengesPageUseCase to Dagger. get() takes a UserRepository from the provider,
 * and the static provide method hands it to UseCaseModule.provideUserChanges. Generated code can
 * call create for a factory, or call the static method when it already has a repository.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.UserRepository;
import app.usecases.GetUserChallengesPageUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressStoreFactory implements Factory<GetUserChallengesPageUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> inputProvider;

  public ProgressStoreFactory(UseCaseModule module, Provider<UserRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ProgressStoreFactory create(UseCaseModule module,
      Provider<UserRepository> inputProvider) {
    return new ProgressStoreFactory(module, inputProvider);
  }

  public static GetUserChallengesPageUseCase provideProgressStore(UseCaseModule module,
      UserRepository userRepository) {
    // If provideUserChanges returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserChanges(userRepository));
  }

  @Override public GetUserChallengesPageUseCase get() {
    return provideProgressStore(module, inputProvider.get());
  }
}
