package app.soltatia.injection.module;

import repository.UserRepository;

import checks.NullChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import profile.UserUpdater;

/**
 * Factory that builds a UserUpdater from the UserRepository its provider supplies.
 */
public final class ProvideUserUpdaterFactory implements Factory<UserUpdater> {
  private final UseCaseModule module;

  private final Provider<UserRepository> dependencyProvider;

  public ProvideUserUpdaterFactory(UseCaseModule module, Provider<UserRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UserUpdater get() {
    // The repository is resolved on every call; sharing depends on the provider's scope.
    return provideUserUpdater(module, dependencyProvider.get());
  }

  public static ProvideUserUpdaterFactory create(UseCaseModule module,
      Provider<UserRepository> dependencyProvider) {
    return new ProvideUserUpdaterFactory(module, dependencyProvider);
  }

  public static UserUpdater provideUserUpdater(UseCaseModule instance, UserRepository repo) {
    // A null UserUpdater from the module fails at this check before any caller receives it.
    return NullChecker.checkNotNullFromProvides(instance.provideUserUpdater(repo));
  }
}
