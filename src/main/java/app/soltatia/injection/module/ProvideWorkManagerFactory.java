package app.soltatia.injection.module;

import android.content.Context;

import androidx.work.l_2;

import checks.NullChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the l_2 instance from the androidx.work package, obtained through the module using
 * the context its provider supplies.
 */
public final class ProvideWorkManagerFactory implements Factory<l_2> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideWorkManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public l_2 get() {
    // The context is fetched from the provider on every get().
    return provideWorkManager(module, contextProvider.get());
  }

  public static ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideWorkManagerFactory(module, contextProvider);
  }

  public static l_2 provideWorkManager(AppModule instance, Context context) {
    // A null result from the module's provideWorkManager is rejected at this check.
    return NullChecker.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
