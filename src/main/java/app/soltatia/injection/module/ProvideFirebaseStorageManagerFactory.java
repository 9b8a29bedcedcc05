package app.soltatia.injection.module;

import android.content.Context;

import checks.NullChecker;
import app.soltatia.managers.FirebaseStorageManager;
import app.soltatia.managers.auth.AuthProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for FirebaseStorageManager, built by AppModule2 from an AuthProvider and a Context.
 */
public final class ProvideFirebaseStorageManagerFactory implements Factory<FirebaseStorageManager> {
  private final AppModule2 module;

  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<Context> contextProvider;

  public ProvideFirebaseStorageManagerFactory(AppModule2 module,
      Provider<AuthProvider> authProviderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.authProviderProvider = authProviderProvider;
    this.contextProvider = contextProvider;
  }

  public static ProvideFirebaseStorageManagerFactory create(AppModule2 module,
      Provider<AuthProvider> authProviderProvider, Provider<Context> contextProvider) {
    return new ProvideFirebaseStorageManagerFactory(module, authProviderProvider, contextProvider);
  }

  /**
   * Argument order is auth provider, then context, matching the module method. The result is
   * checked with NullChecker.checkNotNull.
   */
  public static FirebaseStorageManager provideFirebaseStorageManager(AppModule2 module,
      AuthProvider authProvider, Context context) {
    return NullChecker.checkNotNull(module.provideFirebaseStorageManager(authProvider, context));
  }

  /**
   * Both dependencies are resolved on every call, AuthProvider first, then Context. This class
   * caches no manager, so any single shared instance must come from outer scoping.
   */
  @Override
  public FirebaseStorageManager get() {
    return provideFirebaseStorageManager(module, authProviderProvider.get(), contextProvider.get());
  }
}
