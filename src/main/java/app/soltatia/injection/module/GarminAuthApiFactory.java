/*
 * Gives Dagger a GarminAuthApi by calling ApiModule.provideGarminAuthApi, which needs no
 * arguments, so the module is the factory's only field.
 */
package app.soltatia.injection.module;

import com.prilero.healthkit.restapi.garmin.GarminAuthApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GarminAuthApiFactory implements Factory<GarminAuthApi> {
  private final ApiModule module;

  public GarminAuthApiFactory(ApiModule module) {
    this.module = module;
  }

  public static GarminAuthApiFactory create(ApiModule module) {
    return new GarminAuthApiFactory(module);
  }

  public static GarminAuthApi provideGarminAuthApi(ApiModule module) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGarminAuthApi());
  }

  @Override public GarminAuthApi get() {
    return provideGarminAuthApi(module);
  }
}
