/*
 * Supplies HabitTrackerApis to Dagger from a Retrofit instance. get() resolves Retrofit from the
 * provider, and the static provide method passes it to ApiModule.provideHabitTrackerApis.
 * Generated code can call the static method directly when it already holds a Retrofit.
 */
package app.soltatia.injection.module;

import app.soltatia.data.remote.api.HabitTrackerApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HabitTrackerApisFactory implements Factory<HabitTrackerApis> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HabitTrackerApisFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static HabitTrackerApisFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HabitTrackerApisFactory(module, retrofitProvider);
  }

  public static HabitTrackerApis provideHabitTrackerApis(ApiModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHabitTrackerApis(retrofit));
  }

  @Override public HabitTrackerApis get() {
    return provideHabitTrackerApis(module, retrofitProvider.get());
  }
}
