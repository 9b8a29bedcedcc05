/*
 * Builds a UserStatusUseCase from a UserRepository. get() reads the repository provider and calls
 * the static provideUserStatusUseCase. That method takes the use case from the module's
 * provideGetUser and throws NullPointerException if that is null.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecases.user.UserStatusUseCase;

public final class ProvideUserStatusUseCaseFactory implements Factory<UserStatusUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> dependencyProvider;

  public ProvideUserStatusUseCaseFactory(UseCaseModule module, Provider<UserRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UserStatusUseCase get() {
    return provideUserStatusUseCase(module, dependencyProvider.get());
  }

  public static ProvideUserStatusUseCaseFactory create(UseCaseModule module,
      Provider<UserRepository> dependencyProvider) {
    return new ProvideUserStatusUseCaseFactory(module, dependencyProvider);
  }

  public static UserStatusUseCase provideUserStatusUseCase(UseCaseModule instance, UserRepository userRepo) {
    // UserStatusUseCase is also an input to ProvideDataSourceFactory, ProvideNotifierFactory and
    // ProvideWidgetFactory, so a null here would stop those builds too.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUser(userRepo));
  }
}
