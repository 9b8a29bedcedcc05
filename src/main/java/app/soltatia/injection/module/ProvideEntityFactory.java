/*
 * Builds a CurrentUserUseCase from a UserRepository. get() reads the repository provider and
 * passes it to the static provideEntity. That method calls the module's provideUserDetails and
 * throws NullPointerException if it returns null. create wraps the constructor.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecases.user.CurrentUserUseCase;

public final class ProvideEntityFactory implements Factory<CurrentUserUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> dependencyProvider;

  public ProvideEntityFactory(UseCaseModule module, Provider<UserRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CurrentUserUseCase get() {
    // Each get() looks up the repository again and calls the module again, and nothing is stored
    // between calls.
    return provideEntity(module, dependencyProvider.get());
  }

  public static ProvideEntityFactory create(
      UseCaseModule module, Provider<UserRepository> dependencyProvider) {
    return new ProvideEntityFactory(module, dependencyProvider);
  }

  public static CurrentUserUseCase provideEntity(
      UseCaseModule instance, UserRepository userRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetails(userRepo));
  }
}
