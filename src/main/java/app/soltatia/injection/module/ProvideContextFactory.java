package app.soltatia.injection.module;

import android.content.Context;

import app.soltatia.SoltaTiaApp;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for Context, derived from the SoltaTiaApp instance by AppModule.provideAppContext.
 */
public final class ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<SoltaTiaApp> appProvider;

  public ProvideContextFactory(AppModule module, Provider<SoltaTiaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ProvideContextFactory create(AppModule module,
      Provider<SoltaTiaApp> appProvider) {
    return new ProvideContextFactory(module, appProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static Context provideContext(AppModule module, SoltaTiaApp app) {
    return Preconditions.checkNotNull(module.provideAppContext(app));
  }

  /**
   * The app is resolved again on every call. This class stores no Context.
   */
  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }
}
