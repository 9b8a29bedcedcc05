package app.soltatia.injection.module;

import repositories.ContentRepository;
import stats.StatsStore;
import checks.NullChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for StatsStore, obtained from UseCaseModule.provideChatCreator with a ContentRepository.
 */
public final class ProvideStatsStoreFactory implements Factory<StatsStore> {
  private final UseCaseModule module;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public ProvideStatsStoreFactory(UseCaseModule module,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  public static ProvideStatsStoreFactory create(UseCaseModule module,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new ProvideStatsStoreFactory(module, contentRepositoryProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static StatsStore provideStatsStore(UseCaseModule module,
      ContentRepository contentRepository) {
    return NullChecker.checkNotNull(module.provideChatCreator(contentRepository));
  }

  /**
   * The ContentRepository is resolved again on every call. This class caches no StatsStore.
   */
  @Override
  public StatsStore get() {
    return provideStatsStore(module, contentRepositoryProvider.get());
  }
}
