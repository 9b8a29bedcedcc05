/*
 * Produces UpdatePhotoUseCase for Dagger by resolving a UserRepository from the stored provider
 * and passing it to UseCaseModule.provideChatUser through the static provide method. create builds
 * the factory for generated component code.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.UserRepository;
import u3.UpdatePhotoUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileStoreFactory implements Factory<UpdatePhotoUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> inputProvider;

  public ProfileStoreFactory(UseCaseModule module, Provider<UserRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ProfileStoreFactory create(UseCaseModule module,
      Provider<UserRepository> inputProvider) {
    return new ProfileStoreFactory(module, inputProvider);
  }

  public static UpdatePhotoUseCase provideProfileStore(UseCaseModule module,
      UserRepository userRepository) {
    // A null from provideChatUser makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideChatUser(userRepository));
  }

  @Override public UpdatePhotoUseCase get() {
    return provideProfileStore(module, inputProvider.get());
  }
}
