/*
 * Hands Dagger a ChatLocalSource that DataSourceModule.provideChatLocalSource builds from the
 * SoltaTiaDB the stored provider returns. get() resolves the database and delegates to the static
 * provide method, which generated code may also call with a database it already holds.
 */
package app.soltatia.injection.module;

import app.soltatia.data.ChatLocalSource;
import app.soltatia.data.local.SoltaTiaDB;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChatLocalSource, backed by SoltaTiaDB.
 */
public final class ChatLocalSourceFactory implements Factory<ChatLocalSource> {
  private final DataSourceModule module;

  private final Provider<SoltaTiaDB> dbProvider;

  public ChatLocalSourceFactory(DataSourceModule module, Provider<SoltaTiaDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static ChatLocalSourceFactory create(DataSourceModule module,
      Provider<SoltaTiaDB> dbProvider) {
    return new ChatLocalSourceFactory(module, dbProvider);
  }

  public static ChatLocalSource provideChatLocalSource(DataSourceModule module, SoltaTiaDB db) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive a null source.
    return Preconditions.checkNotNullFromProvides(module.provideChatLocalSource(db));
  }

  /**
   * SoltaTiaDB is resolved lazily, so the factory can be built before the database exists.
   */
  @Override public ChatLocalSource get() {
    return provideChatLocalSource(module, dbProvider.get());
  }
}
