/*
 * Assembles a FirebaseStorageManager from an AuthProvider and a Context via
 * ApiModule.provideFirebaseStorageManager. Both dependencies sit behind providers that are read
 * only when get runs. get forwards them to the static method, which also lets callers supply the
 * two values directly.
 */
package app.soltatia.injection.module;

import android.content.Context;

import dagger.internal.Preconditions;
import app.soltatia.managers.FirebaseStorageManager;
import app.soltatia.managers.auth.AuthProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for FirebaseStorageManager, built by ApiModule from an AuthProvider and a Context.
 */
public final class ProvideFirebaseStorageManagerFactory implements Factory<FirebaseStorageManager> {
  private final ApiModule module;

  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<Context> contextProvider;

  public ProvideFirebaseStorageManagerFactory(ApiModule module,
      Provider<AuthProvider> authProviderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.authProviderProvider = authProviderProvider;
    this.contextProvider = contextProvider;
  }

  public static ProvideFirebaseStorageManagerFactory create(ApiModule module,
      Provider<AuthProvider> authProviderProvider, Provider<Context> contextProvider) {
    return new ProvideFirebaseStorageManagerFactory(module, authProviderProvider, contextProvider);
  }

  /**
   * Argument order is auth provider, then context, matching the module method. The result is
   * checked with Preconditions.checkNotNull.
   */
  public static FirebaseStorageManager provideFirebaseStorageManager(ApiModule module,
      AuthProvider authProvider, Context context) {
    return Preconditions.checkNotNull(module.provideFirebaseStorageManager(authProvider, context));
  }

  @Override
  public FirebaseStorageManager get() {
    // The AuthProvider's provider is queried before the Context's provider, following Java's
    // left-to-right argument evaluation, so if the first throws, the second is never called. No
    // AuthProvider or Context is kept between calls.
    return provideFirebaseStorageManager(module, authProviderProvider.get(), contextProvider.get());
  }
}
