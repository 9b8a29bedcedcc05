/*
 * Builds an ActivitySyncUseCase. get() takes an ActivitySyncRepository from its provider and
 * passes it, with the stored UseCaseModule, to the static provideActivitySyncUseCase. That method
 * delegates to the module's provideActivityTracker and rejects a null result, and create wraps the
 * constructor for component code.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.ActivitySyncRepository;

import dagger.internal.Preconditions;

import app.sync.usecases.ActivitySyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds an ActivitySyncUseCase from the ActivitySyncRepository its provider supplies.
 */
public final class ProvideActivitySyncUseCaseFactory implements Factory<ActivitySyncUseCase> {
  private final UseCaseModule module;

  private final Provider<ActivitySyncRepository> dependencyProvider;

  public ProvideActivitySyncUseCaseFactory(UseCaseModule module,
      Provider<ActivitySyncRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ActivitySyncUseCase get() {
    // Whether each call sees the same repository object is up to the injected provider, because
    // this class keeps no instance of its own.
    return provideActivitySyncUseCase(module, dependencyProvider.get());
  }

  public static ProvideActivitySyncUseCaseFactory create(UseCaseModule module,
      Provider<ActivitySyncRepository> dependencyProvider) {
    return new ProvideActivitySyncUseCaseFactory(module, dependencyProvider);
  }

  public static ActivitySyncUseCase provideActivitySyncUseCase(UseCaseModule instance,
      ActivitySyncRepository repo) {
    // A null from provideActivityTracker makes checkNotNullFromProvides throw NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityTracker(repo));
  }
}
