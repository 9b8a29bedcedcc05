/*
 * Builds an ActivityMetsRepository for Dagger from a Moshi and an Android Context, each resolved
 * from its own provider and passed to AppModule.provideActivityMetsRepository. get() resolves both
 * and calls the static provide method, which throws NullPointerException through
 * checkNotNullFromProvides if the module returns null.
 */
package app.soltatia.injection.module;

import android.content.Context;

import app.soltatia.utils.ActivityMetsRepository;

import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilityFactory implements Factory<ActivityMetsRepository> {
  private final AppModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Context> contextProvider;

  public UtilityFactory(AppModule module, Provider<Moshi> moshiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
  }

  public static UtilityFactory create(AppModule module, Provider<Moshi> moshiProvider,
      Provider<Context> contextProvider) {
    return new UtilityFactory(module, moshiProvider, contextProvider);
  }

  /**
   * Argument order must match module.provideActivityMetsRepository(moshi, context). Swapping the two providers
   * would not compile, because the types differ.
   */
  public static ActivityMetsRepository provideUtility(AppModule module, Moshi moshi,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideActivityMetsRepository(moshi, context));
  }

  @Override public ActivityMetsRepository get() {
    // Moshi is resolved before the Context, and both are looked up again on every call because
    // this class caches nothing.
    return provideUtility(module, moshiProvider.get(), contextProvider.get());
  }
}
