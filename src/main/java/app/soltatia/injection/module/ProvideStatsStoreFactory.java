package app.soltatia.injection.module;

import app.soltatia.repository.ChatRepository;
import u3.FetchChatUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for FetchChatUseCase, obtained from UseCaseModule.provideChatCreator with a ChatRepository.
 */
public final class ProvideStatsStoreFactory implements Factory<FetchChatUseCase> {
  private final UseCaseModule module;

  private final Provider<ChatRepository> contentRepositoryProvider;

  public ProvideStatsStoreFactory(UseCaseModule module,
      Provider<ChatRepository> contentRepositoryProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  public static ProvideStatsStoreFactory create(UseCaseModule module,
      Provider<ChatRepository> contentRepositoryProvider) {
    return new ProvideStatsStoreFactory(module, contentRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static FetchChatUseCase provideStatsStore(UseCaseModule module,
      ChatRepository contentRepository) {
    return Preconditions.checkNotNull(module.provideChatCreator(contentRepository));
  }

  /**
   * The ChatRepository is resolved again on every call. This class caches no FetchChatUseCase.
   */
  @Override
  public FetchChatUseCase get() {
    return provideStatsStore(module, contentRepositoryProvider.get());
  }
}
