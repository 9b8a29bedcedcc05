package app.soltatia.injection.module;

import app.soltatia.data.TeamLocalSource;
import app.soltatia.data.TeamNetworkSource;
import dagger.internal.Preconditions;
import app.soltatia.repository.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for TeamRepository that joins a network source and a local source through
 * DataSourceModule2.
 */
public final class ProvideTeamRepositoryFactory implements Factory<TeamRepository> {
  private final DataSourceModule2 module;

  private final Provider<TeamNetworkSource> teamNetworkSourceProvider;

  private final Provider<TeamLocalSource> teamLocalSourceProvider;

  public ProvideTeamRepositoryFactory(DataSourceModule2 module,
      Provider<TeamNetworkSource> teamNetworkSourceProvider,
      Provider<TeamLocalSource> teamLocalSourceProvider) {
    this.module = module;
    this.teamNetworkSourceProvider = teamNetworkSourceProvider;
    this.teamLocalSourceProvider = teamLocalSourceProvider;
  }

  public static ProvideTeamRepositoryFactory create(DataSourceModule2 module,
      Provider<TeamNetworkSource> teamNetworkSourceProvider,
      Provider<TeamLocalSource> teamLocalSourceProvider) {
    return new ProvideTeamRepositoryFactory(module, teamNetworkSourceProvider, teamLocalSourceProvider);
  }

  /**
   * Argument order is network, then local, matching DataSourceModule2.provideTeamRepository.
   * Swapping them would fail to compile only if the two types differ, which they do here. The
   * result is checked with Preconditions.checkNotNull.
   */
  public static TeamRepository provideTeamRepository(DataSourceModule2 module,
      TeamNetworkSource teamNetworkSource, TeamLocalSource teamLocalSource) {
    return Preconditions.checkNotNull(module.provideTeamRepository(teamNetworkSource, teamLocalSource));
  }

  /**
   * Both sources are resolved on every call, network first, then local.
   */
  @Override
  public TeamRepository get() {
    return provideTeamRepository(module, teamNetworkSourceProvider.get(), teamLocalSourceProvider.get());
  }
}
