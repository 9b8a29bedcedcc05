/*
 * Builds AuthPreferences from two SharedPreferences instances. get() reads both providers and
 * passes them to the static provideDatabase. That method calls the module's providePrefsUtils with
 * the first as mainPrefs and the second as neverClear, then rejects a null result.
 */
package app.soltatia.injection.module;

import android.content.SharedPreferences;

import app.soltatia.data.local.AuthPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideDatabaseFactory implements Factory<AuthPreferences> {
  private final PreferencesModule module;

  /**
   * Both providers have the same type, so swapping them in the constructor or in create would
   * still compile. providePrefsUtils would then receive its two preference stores the wrong way
   * round.
   */
  private final Provider<SharedPreferences> firstPreferencesProvider;

  private final Provider<SharedPreferences> secondPreferencesProvider;

  public ProvideDatabaseFactory(PreferencesModule module,
      Provider<SharedPreferences> firstPreferencesProvider,
      Provider<SharedPreferences> secondPreferencesProvider) {
    this.module = module;
    this.firstPreferencesProvider = firstPreferencesProvider;
    this.secondPreferencesProvider = secondPreferencesProvider;
  }

  @Override
  public AuthPreferences get() {
    return provideDatabase(module, firstPreferencesProvider.get(), secondPreferencesProvider.get());
  }

  public static ProvideDatabaseFactory create(PreferencesModule module,
      Provider<SharedPreferences> firstPreferencesProvider,
      Provider<SharedPreferences> secondPreferencesProvider) {
    return new ProvideDatabaseFactory(module, firstPreferencesProvider, secondPreferencesProvider);
  }

  public static AuthPreferences provideDatabase(PreferencesModule instance,
      SharedPreferences mainPrefs, SharedPreferences neverClear) {
    // A null from providePrefsUtils throws NullPointerException here instead of reaching a caller.
    return Preconditions.checkNotNullFromProvides(instance.providePrefsUtils(mainPrefs, neverClear));
  }
}
