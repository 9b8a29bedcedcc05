/*
 * Supplies the SharedPreferences instance returned by the module's provideSharedPreferences for
 * the Context its provider gives. get() reads the context and calls the static
 * provideSharedPreferences, which rejects a null result with NullPointerException.
 */
package app.soltatia.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public ProvideSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static ProvideSharedPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(PreferencesModule instance,
      Context context) {
    // ProvideNeverClearPreferencesFactory also yields SharedPreferences from a Context, but
    // through provideNeverClearPreferences. Which one a consumer receives depends on the wiring.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
