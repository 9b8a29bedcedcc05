/*
 * Builds a UserLookupUseCase from a UserRepository. get() reads the repository provider and calls
 * the static provideUserLookupUseCase. That method takes the use case from the module's
 * provideUserQuery and throws NullPointerException if it is null.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecases.user.UserLookupUseCase;

public final class ProvideUserLookupUseCaseFactory implements Factory<UserLookupUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> dependencyProvider;

  public ProvideUserLookupUseCaseFactory(UseCaseModule module, Provider<UserRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UserLookupUseCase get() {
    // No instance is kept here, and each call goes through the provider and the module again.
    return provideUserLookupUseCase(module, dependencyProvider.get());
  }

  public static ProvideUserLookupUseCaseFactory create(UseCaseModule module,
      Provider<UserRepository> dependencyProvider) {
    return new ProvideUserLookupUseCaseFactory(module, dependencyProvider);
  }

  public static UserLookupUseCase provideUserLookupUseCase(UseCaseModule instance, UserRepository userRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserQuery(userRepo));
  }
}
