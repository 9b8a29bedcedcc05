package app.soltatia.injection.module;

import app.soltatia.data.TeamLocalSource;
import app.soltatia.data.TeamNetworkSource;
import checks.NullChecker;
import repositories.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for TeamRepository that joins a network source and a local source through
 * RepositoryModule.
 */
public final class ProvideTeamRepositoryFactory implements Factory<TeamRepository> {
  private final RepositoryModule module;

  private final Provider<TeamNetworkSource> teamNetworkSourceProvider;

  private final Provider<TeamLocalSource> teamLocalSourceProvider;

  public ProvideTeamRepositoryFactory(RepositoryModule module,
      Provider<TeamNetworkSource> teamNetworkSourceProvider,
      Provider<TeamLocalSource> teamLocalSourceProvider) {
    this.module = module;
    this.teamNetworkSourceProvider = teamNetworkSourceProvider;
    this.teamLocalSourceProvider = teamLocalSourceProvider;
  }

  public static ProvideTeamRepositoryFactory create(RepositoryModule module,
      Provider<TeamNetworkSource> teamNetworkSourceProvider,
      Provider<TeamLocalSource> teamLocalSourceProvider) {
    return new ProvideTeamRepositoryFactory(module, teamNetworkSourceProvider, teamLocalSourceProvider);
  }

  /**
   * Argument order is network, then local, matching RepositoryModule.provideTeamRepository.
   * Swapping them would fail to compile only if the two types differ, which they do here. The
   * result is checked with NullChecker.checkNotNull.
   */
  public static TeamRepository provideTeamRepository(RepositoryModule module,
      TeamNetworkSource teamNetworkSource, TeamLocalSource teamLocalSource) {
    return NullChecker.checkNotNull(module.provideTeamRepository(teamNetworkSource, teamLocalSource));
  }

  /**
   * Both sources are resolved on every call, network first, then local.
   */
  @Override
  public TeamRepository get() {
    return provideTeamRepository(module, teamNetworkSourceProvider.get(), teamLocalSourceProvider.get());
  }
}
