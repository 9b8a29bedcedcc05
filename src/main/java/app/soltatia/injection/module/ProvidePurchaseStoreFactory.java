package app.soltatia.injection.module;

import android.content.Context;

import checks.NullChecker;
import purchases.PurchaseStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for PurchaseStore, obtained from AppModule.provideContextHelper with a Context.
 */
public final class ProvidePurchaseStoreFactory implements Factory<PurchaseStore> {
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
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static PurchaseStore providePurchaseStore(AppModule module, Context context) {
    return NullChecker.checkNotNull(module.provideContextHelper(context));
  }

  /**
   * The Context is resolved again on every call. This class caches no PurchaseStore.
   */
  @Override
  public PurchaseStore get() {
    return providePurchaseStore(module, contextProvider.get());
  }
}
