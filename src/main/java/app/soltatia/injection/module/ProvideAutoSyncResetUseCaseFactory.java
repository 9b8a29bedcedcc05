/*
 * Produces an AutoSyncResetUseCase from an AutoSyncRepository. get() reads the repository
 * provider, then calls the static provideAutoSyncResetUseCase. That method asks the module's
 * provideAutoSyncStopper for the use case and throws NullPointerException if it comes back null.
 * create builds the factory from a module and a provider.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.AutoSyncRepository;

import dagger.internal.Preconditions;

import app.sync.usecases.AutoSyncResetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideAutoSyncResetUseCaseFactory implements Factory<AutoSyncResetUseCase> {
  private final UseCaseModule module;

  private final Provider<AutoSyncRepository> dependencyProvider;

  public ProvideAutoSyncResetUseCaseFactory(UseCaseModule module,
      Provider<AutoSyncRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AutoSyncResetUseCase get() {
    // The provider is read on each call, so every get() builds through the module again.
    return provideAutoSyncResetUseCase(module, dependencyProvider.get());
  }

  public static ProvideAutoSyncResetUseCaseFactory create(UseCaseModule module,
      Provider<AutoSyncRepository> dependencyProvider) {
    return new ProvideAutoSyncResetUseCaseFactory(module, dependencyProvider);
  }

  public static AutoSyncResetUseCase provideAutoSyncResetUseCase(UseCaseModule instance,
      AutoSyncRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSyncStopper(repository));
  }
}
