/*
 * Supplies a SharedPreferences instance through the module's provideNeverClearPreferences, using
 * the Context its provider gives. get() reads the context and calls the static
 * provideNeverClearPreferences, which rejects a null result with NullPointerException.
 */
package app.soltatia.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideNeverClearPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public ProvideNeverClearPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // ProvideSharedPreferencesFactory returns the same type from a Context through a different
    // module method. Which factory is wired in decides which preferences object a consumer gets.
    return provideNeverClearPreferences(module, contextProvider.get());
  }

  public static ProvideNeverClearPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new ProvideNeverClearPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideNeverClearPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNeverClearPreferences(context));
  }
}
