/*
 * Builds an AutoSyncNetworkSource from a GarminAuthApi, an IntegrationsApis and a GoogleFit
 * client, passed to DataSourceModule.provideAutoSyncSource. Construction only stores the module
 * and the three providers. The three dependencies are pulled from them on each get and forwarded
 * through the static method. Callers that already hold the three instances can call that static
 * method directly.
 */
package app.soltatia.injection.module;

import app.soltatia.data.AutoSyncNetworkSource;
import app.soltatia.data.remote.api.IntegrationsApis;
import dagger.internal.Preconditions;

import com.prilero.healthkit.clients.GoogleFit;
import com.prilero.healthkit.restapi.garmin.GarminAuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideAutoSyncNetworkSourceFactory implements Factory<AutoSyncNetworkSource> {
  private final DataSourceModule module;

  private final Provider<GarminAuthApi> garminAuthApiProvider;

  private final Provider<IntegrationsApis> integrationsApisProvider;

  private final Provider<GoogleFit> googleFitProvider;

  /**
   * Nothing is checked or resolved here. The providers are only dereferenced later, inside get.
   */
  public ProvideAutoSyncNetworkSourceFactory(DataSourceModule module,
      Provider<GarminAuthApi> garminAuthApiProvider,
      Provider<IntegrationsApis> integrationsApisProvider,
      Provider<GoogleFit> googleFitProvider) {
    this.module = module;
    this.garminAuthApiProvider = garminAuthApiProvider;
    this.integrationsApisProvider = integrationsApisProvider;
    this.googleFitProvider = googleFitProvider;
  }

  public static ProvideAutoSyncNetworkSourceFactory create(DataSourceModule module,
      Provider<GarminAuthApi> garminAuthApiProvider,
      Provider<IntegrationsApis> integrationsApisProvider,
      Provider<GoogleFit> googleFitProvider) {
    return new ProvideAutoSyncNetworkSourceFactory(module, garminAuthApiProvider, integrationsApisProvider, googleFitProvider);
  }

  /**
   * Argument order is Garmin, integrations, GoogleFit, matching the module method. The three types
   * differ, so a swap will not compile silently. The result is checked with
   * Preconditions.checkNotNull.
   */
  public static AutoSyncNetworkSource provideAutoSyncNetworkSource(DataSourceModule module,
      GarminAuthApi garminAuthApi, IntegrationsApis integrationsApis, GoogleFit googleFit) {
    return Preconditions.checkNotNull(module.provideAutoSyncSource(garminAuthApi, integrationsApis, googleFit));
  }

  @Override
  public AutoSyncNetworkSource get() {
    // The three providers are queried left to right, in the same order as the parameters, and each
    // is queried once per call. An exception from any of them ends the call before the module
    // method runs.
    return provideAutoSyncNetworkSource(module, garminAuthApiProvider.get(), integrationsApisProvider.get(), googleFitProvider.get());
  }
}
