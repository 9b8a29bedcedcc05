package app.soltatia.injection.module;

import android.content.Context;

import dagger.internal.Preconditions;
import app.chat.preview.ChannelListLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ChannelListLoader, obtained from AppModule.provideContextHelper with a Context.
 */
public final class ProvidePurchaseStoreFactory implements Factory<ChannelListLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvidePurchaseStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvidePurchaseStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvidePurchaseStoreFactory(module, contextProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static ChannelListLoader providePurchaseStore(AppModule module, Context context) {
    return Preconditions.checkNotNull(module.provideContextHelper(context));
  }

  /**
   * The Context is resolved again on every call. This class caches no ChannelListLoader.
   */
  @Override
  public ChannelListLoader get() {
    return providePurchaseStore(module, contextProvider.get());
  }
}
