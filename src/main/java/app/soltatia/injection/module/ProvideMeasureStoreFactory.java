package app.soltatia.injection.module;

import repositories.SyncRepository;
import checks.NullChecker;
import measures.MeasureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for MeasureStore, obtained from UseCaseModule.provideChallengeCreator with a
 * SyncRepository.
 */
public final class ProvideMeasureStoreFactory implements Factory<MeasureStore> {
  private final UseCaseModule module;

  private final Provider<SyncRepository> syncRepositoryProvider;

  public ProvideMeasureStoreFactory(UseCaseModule module,
      Provider<SyncRepository> syncRepositoryProvider) {
    this.module = module;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  public static ProvideMeasureStoreFactory create(UseCaseModule module,
      Provider<SyncRepository> syncRepositoryProvider) {
    return new ProvideMeasureStoreFactory(module, syncRepositoryProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static MeasureStore provideMeasureStore(UseCaseModule module,
      SyncRepository syncRepository) {
    return NullChecker.checkNotNull(module.provideChallengeCreator(syncRepository));
  }

  /**
   * The SyncRepository is resolved again on every call. This class caches no MeasureStore.
   */
  @Override
  public MeasureStore get() {
    return provideMeasureStore(module, syncRepositoryProvider.get());
  }
}
