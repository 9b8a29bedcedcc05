/*
 * Builds a SendBirdPushHandler for Dagger from a MmPushNotificationNotifier and a
 * UserTokenRefreshUseCase, each resolved from its own provider. get() resolves both and passes
 * them to the static provide method, which calls AppModule.provideSendBirdPushHandler and rejects
 * a null result with checkNotNullFromProvides.
 */
package app.soltatia.injection.module;

import app.soltatia.push.SendBirdPushHandler;
import app.soltatia.push.MmPushNotificationNotifier;
import app.sync.usecases.UserTokenRefreshUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackControllerFactory implements Factory<SendBirdPushHandler> {
  private final AppModule module;

  /**
   * Supplies the notifier, the first argument passed to the module.
   */
  private final Provider<MmPushNotificationNotifier> configProvider;

  /**
   * Supplies the token refresh use case, the second module argument.
   */
  private final Provider<UserTokenRefreshUseCase> clockProvider;

  public PlaybackControllerFactory(AppModule module,
      Provider<MmPushNotificationNotifier> configProvider,
      Provider<UserTokenRefreshUseCase> clockProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  public static PlaybackControllerFactory create(AppModule module,
      Provider<MmPushNotificationNotifier> configProvider,
      Provider<UserTokenRefreshUseCase> clockProvider) {
    return new PlaybackControllerFactory(module, configProvider, clockProvider);
  }

  /**
   * Delegates to module.provideSendBirdPushHandler. Argument order is notifier, then token refresh
   * use case.
   */
  public static SendBirdPushHandler providePlaybackController(AppModule module,
      MmPushNotificationNotifier notifier, UserTokenRefreshUseCase userTokenRefreshUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideSendBirdPushHandler(notifier, userTokenRefreshUseCase));
  }

  @Override public SendBirdPushHandler get() {
    // The notifier provider is called before the token refresh provider, and this class keeps
    // nothing from either call after the module returns.
    return providePlaybackController(module, configProvider.get(), clockProvider.get());
  }
}
