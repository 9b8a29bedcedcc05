/*
 * Supplies TeamLocalSource to Dagger from the SoltaTiaDB the stored provider returns, via
 * DataSourceModule.provideTeamLocalSource. get() resolves the database and calls the static
 * provide method, which generated code may also call with a database it holds.
 */
package app.soltatia.injection.module;

import app.soltatia.data.TeamLocalSource;
import app.soltatia.data.local.SoltaTiaDB;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TeamLocalSource, backed by SoltaTiaDB.
 */
public final class TeamLocalSourceFactory implements Factory<TeamLocalSource> {
  private final DataSourceModule module;

  private final Provider<SoltaTiaDB> dbProvider;

  public TeamLocalSourceFactory(DataSourceModule module, Provider<SoltaTiaDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static TeamLocalSourceFactory create(DataSourceModule module,
      Provider<SoltaTiaDB> dbProvider) {
    return new TeamLocalSourceFactory(module, dbProvider);
  }

  public static TeamLocalSource provideTeamLocalSource(DataSourceModule module, SoltaTiaDB db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTeamLocalSource(db));
  }

  /**
   * SoltaTiaDB is resolved lazily on every call.
   */
  @Override public TeamLocalSource get() {
    return provideTeamLocalSource(module, dbProvider.get());
  }
}
