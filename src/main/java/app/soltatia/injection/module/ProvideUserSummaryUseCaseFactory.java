/*
 * Builds a UserSummaryUseCase from AuthPreferences and a UserRepository. get() reads both
 * providers, preferences first, and passes them to the static provideUserSummaryUseCase. That
 * method calls the module's provideGetUserTeams and throws NullPointerException if it returns
 * null.
 */
package app.soltatia.injection.module;

import app.soltatia.data.local.AuthPreferences;
import app.soltatia.repository.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecases.user.UserSummaryUseCase;

public final class ProvideUserSummaryUseCaseFactory implements Factory<UserSummaryUseCase> {
  private final UseCaseModule module;

  /**
   * databaseProvider supplies AuthPreferences, not a database. Its place as the first provider
   * matches provideGetUserTeams's first parameter.
   */
  private final Provider<AuthPreferences> databaseProvider;

  private final Provider<UserRepository> dependencyProvider;

  public ProvideUserSummaryUseCaseFactory(UseCaseModule module, Provider<AuthPreferences> databaseProvider,
      Provider<UserRepository> dependencyProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UserSummaryUseCase get() {
    return provideUserSummaryUseCase(module, databaseProvider.get(), dependencyProvider.get());
  }

  public static ProvideUserSummaryUseCaseFactory create(UseCaseModule module,
      Provider<AuthPreferences> databaseProvider,
      Provider<UserRepository> dependencyProvider) {
    return new ProvideUserSummaryUseCaseFactory(module, databaseProvider, dependencyProvider);
  }

  public static UserSummaryUseCase provideUserSummaryUseCase(UseCaseModule instance, AuthPreferences prefs,
      UserRepository userRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserTeams(prefs, userRepo));
  }
}
