/*
 * Supplies ChallengeNetworkSource instances to Dagger. get() pulls ChallengeApis from the injected
 * provider and hands it to DataSourceModule.provideChallengeSource through the static provide
 * method. Generated code can also call that method directly with ChallengeApis it has already
 * resolved.
 */
package app.soltatia.injection.module;

import app.soltatia.data.ChallengeNetworkSource;
import app.soltatia.data.remote.api.ChallengeApis;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeNetworkSourceFactory implements Factory<ChallengeNetworkSource> {
  private final DataSourceModule module;

  private final Provider<ChallengeApis> apisProvider;

  public ChallengeNetworkSourceFactory(DataSourceModule module,
      Provider<ChallengeApis> apisProvider) {
    this.module = module;
    this.apisProvider = apisProvider;
  }

  public static ChallengeNetworkSourceFactory create(DataSourceModule module,
      Provider<ChallengeApis> apisProvider) {
    return new ChallengeNetworkSourceFactory(module, apisProvider);
  }

  /**
   * The result of module.provideChallengeSource is passed through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ChallengeNetworkSource provideChallengeNetworkSource(DataSourceModule module,
      ChallengeApis apis) {
    return Preconditions.checkNotNullFromProvides(module.provideChallengeSource(apis));
  }

  @Override public ChallengeNetworkSource get() {
    // Nothing is cached here: every call resolves ChallengeApis again and calls the module method
    // again, so any sharing depends on how the provider and module are scoped.
    return provideChallengeNetworkSource(module, apisProvider.get());
  }
}
