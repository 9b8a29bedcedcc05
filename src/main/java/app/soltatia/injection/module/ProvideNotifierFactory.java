/*
 * Builds an MmPushNotificationNotifier from five dependencies: a Context, a NotificationManager,
 * AuthPreferences, a ChannelHintStore and a UserStatusUseCase. get() reads all five providers on
 * each call and hands them, with the stored AppModule, to the static provideNotifier. That method
 * calls the module's provideMmPushNotificationNotifier and throws NullPointerException on a null
 * result. create and the constructor list the providers in the same order as the module method's
 * parameters.
 */
package app.soltatia.injection.module;

import android.app.NotificationManager;
import android.content.Context;

import app.soltatia.data.local.AuthPreferences;
import app.soltatia.push.MmPushNotificationNotifier;
import app.push.ChannelHintStore;
import usecases.user.UserStatusUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideNotifierFactory implements Factory<MmPushNotificationNotifier> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * The field types, not their names, say what each holds. databaseProvider yields
   * AuthPreferences, preferencesProvider a ChannelHintStore and dispatcherProvider a
   * UserStatusUseCase.
   */
  private final Provider<AuthPreferences> databaseProvider;

  private final Provider<ChannelHintStore> preferencesProvider;

  private final Provider<UserStatusUseCase> dispatcherProvider;

  public ProvideNotifierFactory(AppModule module, Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AuthPreferences> databaseProvider,
      Provider<ChannelHintStore> preferencesProvider,
      Provider<UserStatusUseCase> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MmPushNotificationNotifier get() {
    // Arguments are passed in the order provideMmPushNotificationNotifier declares them: context, notification
    // manager, auth preferences, channel hint store, then the user status use case. Reordering the
    // providers would hand the wrong object to the module.
    return provideNotifier(module, contextProvider.get(), notificationManagerProvider.get(), databaseProvider.get(), preferencesProvider.get(), dispatcherProvider.get());
  }

  public static ProvideNotifierFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AuthPreferences> databaseProvider,
      Provider<ChannelHintStore> preferencesProvider,
      Provider<UserStatusUseCase> dispatcherProvider) {
    return new ProvideNotifierFactory(module, contextProvider, notificationManagerProvider, databaseProvider, preferencesProvider, dispatcherProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers. A null from the module
   * method still throws NullPointerException.
   */
  public static MmPushNotificationNotifier provideNotifier(AppModule instance, Context context,
      NotificationManager notificationManager, AuthPreferences prefs,
      ChannelHintStore channelHintStore, UserStatusUseCase userUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMmPushNotificationNotifier(context, notificationManager, prefs, channelHintStore, userUseCase));
  }
}
