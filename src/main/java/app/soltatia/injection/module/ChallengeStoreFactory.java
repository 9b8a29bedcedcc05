/*
 * Produces GetCurrentUserUseCase for Dagger by resolving a UserRepository from its provider and
 * passing it to UseCaseModule.provideUserCounter. The static create and provide methods let
 * generated code build the factory or skip it.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.UserRepository;
import app.usecases.GetCurrentUserUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeStoreFactory implements Factory<GetCurrentUserUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> inputProvider;

  public ChallengeStoreFactory(UseCaseModule module, Provider<UserRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ChallengeStoreFactory create(UseCaseModule module,
      Provider<UserRepository> inputProvider) {
    return new ChallengeStoreFactory(module, inputProvider);
  }

  public static GetCurrentUserUseCase provideChallengeStore(UseCaseModule module,
      UserRepository userRepository) {
    // A null from provideUserCounter makes checkNotNullFromProvides throw NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(module.provideUserCounter(userRepository));
  }

  @Override public GetCurrentUserUseCase get() {
    return provideChallengeStore(module, inputProvider.get());
  }
}
