/*
 * Builds an UpdateChatWallpaperUseCase for Dagger. It takes a ChatRepository from the held
 * provider and passes it to UseCaseModule.provideChatHistory. Generated component code can use the
 * static create method to build the factory, or call the static provide method directly and skip a
 * factory instance.
 */
package app.soltatia.injection.module;

import app.soltatia.repository.ChatRepository;
import u3.UpdateChatWallpaperUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStoreFactory implements Factory<UpdateChatWallpaperUseCase> {
  private final UseCaseModule module;

  private final Provider<ChatRepository> inputProvider;

  public ActivityStoreFactory(UseCaseModule module, Provider<ChatRepository> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ActivityStoreFactory create(UseCaseModule module,
      Provider<ChatRepository> inputProvider) {
    return new ActivityStoreFactory(module, inputProvider);
  }

  public static UpdateChatWallpaperUseCase provideActivityStore(UseCaseModule module,
      ChatRepository chatRepository) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideChatHistory(chatRepository));
  }

  @Override public UpdateChatWallpaperUseCase get() {
    // This class caches nothing: each call asks the provider again and calls the module again.
    return provideActivityStore(module, inputProvider.get());
  }
}
