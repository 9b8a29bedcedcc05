/*
 * Builds a UserUpdateUseCase from a UserRepository. get() reads the repository provider and calls
 * the static provideUserUpdateUseCase. That method takes the use case from the module's
 * provideAddOrUpdateUser and throws NullPointerException if it is null.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecases.user.UserUpdateUseCase;

public final class ProvideUserUpdateUseCaseFactory implements Factory<UserUpdateUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> dependencyProvider;

  public ProvideUserUpdateUseCaseFactory(UseCaseModule module, Provider<UserRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UserUpdateUseCase get() {
    // Every call reads the provider and calls the module again, and no result is kept.
    return provideUserUpdateUseCase(module, dependencyProvider.get());
  }

  public static ProvideUserUpdateUseCaseFactory create(UseCaseModule module,
      Provider<UserRepository> dependencyProvider) {
    return new ProvideUserUpdateUseCaseFactory(module, dependencyProvider);
  }

  public static UserUpdateUseCase provideUserUpdateUseCase(UseCaseModule instance, UserRepository userRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddOrUpdateUser(userRepo));
  }
}
