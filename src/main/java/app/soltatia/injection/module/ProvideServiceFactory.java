/*
 * Builds a SendBirdChatManager from a Context, a UserRepository, an MmPushNotificationNotifier and
 * a SendBirdPushHandler. get() reads the four providers in that order and passes the values, with
 * the stored AppModule, to the static provideService. That method calls the module's
 * provideSendBirdChatManager and throws NullPointerException on a null result.
 */
package app.soltatia.injection.module;

import android.content.Context;

import app.soltatia.push.MmPushNotificationNotifier;
import app.soltatia.push.SendBirdPushHandler;
import app.soltatia.repository.UserRepository;
import app.push.SendBirdChatManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideServiceFactory implements Factory<SendBirdChatManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * dependencyProvider yields the UserRepository, firstProvider the notifier and secondProvider
   * the push handler. The constructor and create take them in that order after the context
   * provider.
   */
  private final Provider<UserRepository> dependencyProvider;

  private final Provider<MmPushNotificationNotifier> firstProvider;

  private final Provider<SendBirdPushHandler> secondProvider;

  public ProvideServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<UserRepository> dependencyProvider,
      Provider<MmPushNotificationNotifier> firstProvider,
      Provider<SendBirdPushHandler> secondProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public SendBirdChatManager get() {
    // Argument order follows provideSendBirdChatManager's parameters: context, user repository,
    // notifier, push handler. All four providers are read before the module runs, so a failing
    // provider stops the build early.
    return provideService(module, contextProvider.get(), dependencyProvider.get(), firstProvider.get(), secondProvider.get());
  }

  public static ProvideServiceFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<UserRepository> dependencyProvider,
      Provider<MmPushNotificationNotifier> firstProvider,
      Provider<SendBirdPushHandler> secondProvider) {
    return new ProvideServiceFactory(module, contextProvider, dependencyProvider, firstProvider, secondProvider);
  }

  public static SendBirdChatManager provideService(AppModule instance, Context context,
      UserRepository userRepo, MmPushNotificationNotifier notifier,
      SendBirdPushHandler pushHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendBirdChatManager(context, userRepo, notifier, pushHandler));
  }
}
