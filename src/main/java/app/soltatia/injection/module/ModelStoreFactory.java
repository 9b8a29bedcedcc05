/*
 * Provides ModelStore to Dagger by combining a UserUpdateUseCase and a UserStatusUseCase, each
 * resolved from its own provider, in UseCaseModule.provideUserSaver. get() resolves both and calls
 * the static provide method, which generated code may also use directly.
 */
package app.soltatia.injection.module;

import fitbit.ModelStore;
import usecases.user.UserStatusUseCase;
import usecases.user.UserUpdateUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelStoreFactory implements Factory<ModelStore> {
  private final UseCaseModule module;

  private final Provider<UserUpdateUseCase> sessionProvider;

  private final Provider<UserStatusUseCase> storeProvider;

  public ModelStoreFactory(UseCaseModule module, Provider<UserUpdateUseCase> sessionProvider,
      Provider<UserStatusUseCase> storeProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
  }

  public static ModelStoreFactory create(UseCaseModule module,
      Provider<UserUpdateUseCase> sessionProvider, Provider<UserStatusUseCase> storeProvider) {
    return new ModelStoreFactory(module, sessionProvider, storeProvider);
  }

  public static ModelStore provideModelStore(UseCaseModule module,
      UserUpdateUseCase userUpdateUseCase, UserStatusUseCase userStatusUseCase) {
    // Arguments reach the module as the update use case, then the status use case; a null result
    // makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserSaver(userUpdateUseCase, userStatusUseCase));
  }

  @Override public ModelStore get() {
    // The update use case is resolved before the status use case, following Java's left-to-right
    // argument evaluation.
    return provideModelStore(module, sessionProvider.get(), storeProvider.get());
  }
}
