/*
 * Supplies a NotificationManager obtained from the Context its provider gives. get() reads the
 * context and calls the static provideNotificationManager. That method asks AppModule's method of
 * the same name for the manager and throws NullPointerException if it is null.
 */
package app.soltatia.injection.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideNotificationManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Every get() reads the context and calls the module again, and this class keeps no result.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static ProvideNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
