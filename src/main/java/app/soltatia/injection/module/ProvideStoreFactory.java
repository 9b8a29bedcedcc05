/*
 * Builds a usecase.autosync.AutoSyncUseCase from an AutoSyncRepository. get() reads the repository
 * provider and calls the static provideStore. That method takes the use case from the module's
 * provideAutoSyncCleaner and throws NullPointerException if it is null.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.AutoSyncRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.autosync.AutoSyncUseCase;

public final class ProvideStoreFactory implements Factory<AutoSyncUseCase> {
  private final UseCaseModule module;

  private final Provider<AutoSyncRepository> dependencyProvider;

  public ProvideStoreFactory(UseCaseModule module,
      Provider<AutoSyncRepository> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AutoSyncUseCase get() {
    return provideStore(module, dependencyProvider.get());
  }

  public static ProvideStoreFactory create(UseCaseModule module,
      Provider<AutoSyncRepository> dependencyProvider) {
    return new ProvideStoreFactory(module, dependencyProvider);
  }

  public static AutoSyncUseCase provideStore(UseCaseModule instance,
      AutoSyncRepository repository) {
    // This AutoSyncUseCase comes from the usecase.autosync package. It is a different type from
    // the app.sync.usecases.AutoSyncUseCase that ProvideDaoFactory returns, though both are built
    // from an AutoSyncRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSyncCleaner(repository));
  }
}
