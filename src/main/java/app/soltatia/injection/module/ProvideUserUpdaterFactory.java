package app.soltatia.injection.module;

import app.soltatia.repository.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.usecases.GetUserProfileUseCase;

/**
 * Factory that builds a GetUserProfileUseCase from the UserRepository its provider supplies.
 */
public final class ProvideUserUpdaterFactory implements Factory<GetUserProfileUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> dependencyProvider;

  public ProvideUserUpdaterFactory(UseCaseModule module, Provider<UserRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // The repository is resolved on every call; sharing depends on the provider's scope.
    return provideUserUpdater(module, dependencyProvider.get());
  }

  public static ProvideUserUpdaterFactory create(UseCaseModule module,
      Provider<UserRepository> dependencyProvider) {
    return new ProvideUserUpdaterFactory(module, dependencyProvider);
  }

  public static GetUserProfileUseCase provideUserUpdater(UseCaseModule instance, UserRepository repo) {
    // A null GetUserProfileUseCase from the module fails at this check before any caller receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserUpdater(repo));
  }
}
