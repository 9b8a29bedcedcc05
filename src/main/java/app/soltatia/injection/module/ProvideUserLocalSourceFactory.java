/*
 * Wraps DataSourceModule's provideUserLocalSource. get() reads a SoltaTiaDB from its provider, and
 * the static provideUserLocalSource passes it to the module and throws NullPointerException if the
 * module returns null. create builds the factory from a module and provider.
 */
package app.soltatia.injection.module;

import app.soltatia.data.UserLocalSource;
import app.soltatia.data.local.SoltaTiaDB;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds the UserLocalSource over the SoltaTiaDB its provider supplies.
 */
public final class ProvideUserLocalSourceFactory implements Factory<UserLocalSource> {
  private final DataSourceModule module;

  private final Provider<SoltaTiaDB> databaseProvider;

  public ProvideUserLocalSourceFactory(DataSourceModule module,
      Provider<SoltaTiaDB> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserLocalSource get() {
    // Each get() reads the database provider anew, and whether that is the same SoltaTiaDB each
    // time is up to the provider.
    return provideUserLocalSource(module, databaseProvider.get());
  }

  public static ProvideUserLocalSourceFactory create(DataSourceModule module,
      Provider<SoltaTiaDB> databaseProvider) {
    return new ProvideUserLocalSourceFactory(module, databaseProvider);
  }

  public static UserLocalSource provideUserLocalSource(DataSourceModule instance,
      SoltaTiaDB database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalSource(database));
  }
}
