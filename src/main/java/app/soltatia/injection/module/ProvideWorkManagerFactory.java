/*
 * Obtains the WorkManager through AppModule. get() reads a Context from its provider, and the
 * static provideWorkManager passes it to the module and throws NullPointerException if the module
 * returns null.
 */
package app.soltatia.injection.module;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the WorkManager instance from the androidx.work package, obtained through the module using
 * the context its provider supplies.
 */
public final class ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideWorkManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // Every get() calls into the module again. Any reuse of one WorkManager comes from the module
    // or the library, not from this class.
    return provideWorkManager(module, contextProvider.get());
  }

  public static ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
