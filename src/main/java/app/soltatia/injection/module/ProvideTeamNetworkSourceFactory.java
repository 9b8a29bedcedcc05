/*
 * Builds a TeamNetworkSource over TeamApis. get() reads the TeamApis provider and hands it to the
 * static provideTeamNetworkSource. That method calls DataSourceModule's provideTeamSource and
 * throws NullPointerException on a null result.
 */
package app.soltatia.injection.module;

import app.soltatia.data.TeamNetworkSource;
import app.soltatia.data.remote.api.TeamApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideTeamNetworkSourceFactory implements Factory<TeamNetworkSource> {
  private final DataSourceModule module;

  private final Provider<TeamApis> teamApisProvider;

  public ProvideTeamNetworkSourceFactory(
      DataSourceModule module, Provider<TeamApis> teamApisProvider) {
    this.module = module;
    this.teamApisProvider = teamApisProvider;
  }

  @Override
  public TeamNetworkSource get() {
    // Each call takes a TeamApis from the provider again, and this class keeps no source of its
    // own.
    return provideTeamNetworkSource(module, teamApisProvider.get());
  }

  public static ProvideTeamNetworkSourceFactory create(
      DataSourceModule module, Provider<TeamApis> teamApisProvider) {
    return new ProvideTeamNetworkSourceFactory(module, teamApisProvider);
  }

  public static TeamNetworkSource provideTeamNetworkSource(
      DataSourceModule instance, TeamApis teamApis) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamSource(teamApis));
  }
}
