/*
 * Builds a UserAuthSource from an AuthProvider and a UserLocalSource. get() reads both providers,
 * auth provider first, and passes them to the static provideUserAuthSource. That method calls
 * DataSourceModule's method of the same name and throws NullPointerException on a null result.
 * create and the constructor take the providers in that same order.
 */
package app.soltatia.injection.module;

import app.soltatia.data.UserAuthSource;
import app.soltatia.data.UserLocalSource;
import app.soltatia.managers.auth.AuthProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideUserAuthSourceFactory implements Factory<UserAuthSource> {
  private final DataSourceModule module;

  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<UserLocalSource> userLocalSourceProvider;

  public ProvideUserAuthSourceFactory(DataSourceModule module,
      Provider<AuthProvider> authProviderProvider,
      Provider<UserLocalSource> userLocalSourceProvider) {
    this.module = module;
    this.authProviderProvider = authProviderProvider;
    this.userLocalSourceProvider = userLocalSourceProvider;
  }

  @Override
  public UserAuthSource get() {
    // Both providers are read before the module is called, so a failure in either stops the build
    // before provideUserAuthSource runs.
    return provideUserAuthSource(module, authProviderProvider.get(), userLocalSourceProvider.get());
  }

  public static ProvideUserAuthSourceFactory create(DataSourceModule module,
      Provider<AuthProvider> authProviderProvider,
      Provider<UserLocalSource> userLocalSourceProvider) {
    return new ProvideUserAuthSourceFactory(module, authProviderProvider, userLocalSourceProvider);
  }

  public static UserAuthSource provideUserAuthSource(DataSourceModule instance,
      AuthProvider authProvider, UserLocalSource userLocalSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAuthSource(authProvider, userLocalSource));
  }
}
