/*
 * Supplies a ChannelHintStore to Dagger by calling AppModule.provideChatChannelHint, which takes
 * no dependencies, so the factory holds only the module.
 */
package app.soltatia.injection.module;

import app.push.ChannelHintStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreServiceFactory implements Factory<ChannelHintStore> {
  private final AppModule module;

  public CoreServiceFactory(AppModule module) {
    this.module = module;
  }

  public static CoreServiceFactory create(AppModule module) {
    return new CoreServiceFactory(module);
  }

  public static ChannelHintStore provideCoreService(AppModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideChatChannelHint());
  }

  @Override public ChannelHintStore get() {
    return provideCoreService(module);
  }
}
