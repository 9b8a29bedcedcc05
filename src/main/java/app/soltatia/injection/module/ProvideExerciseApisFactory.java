/*
 * Exposes ExerciseApis to injection by handing a Retrofit instance to
 * ApiModule.provideExerciseApis. The constructor and create just keep the module and the Retrofit
 * provider for later use by get.
 */
package app.soltatia.injection.module;

import app.soltatia.data.remote.api.ExerciseApis;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for ExerciseApis created by ApiModule from a Retrofit instance.
 */
public final class ProvideExerciseApisFactory implements Factory<ExerciseApis> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideExerciseApisFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideExerciseApisFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideExerciseApisFactory(module, retrofitProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static ExerciseApis provideExerciseApis(ApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideExerciseApis(retrofit));
  }

  @Override
  public ExerciseApis get() {
    // Each call fetches Retrofit from the provider and runs the module method once. A null result
    // stops the call with NullPointerException from checkNotNull.
    return provideExerciseApis(module, retrofitProvider.get());
  }
}
