/*
 * Produces a UserTokenRefreshUseCase from three inputs: a UserRepository, AuthPreferences and a
 * UserStatusUseCase. get() reads each provider once per call and hands the values, with the stored
 * UseCaseModule, to the static provideDataSource. That method delegates to the module's
 * provideAutoSyncUser and rejects a null result. create and the constructor take the providers in
 * the same order the module method takes its arguments.
 */
package app.soltatia.injection.module;

import app.soltatia.data.local.AuthPreferences;
import app.soltatia.repository.UserRepository;

import dagger.internal.Preconditions;

import app.sync.usecases.UserTokenRefreshUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecases.user.UserStatusUseCase;

public final class ProvideDataSourceFactory implements Factory<UserTokenRefreshUseCase> {
  private final UseCaseModule module;

  /**
   * firstProvider, secondProvider and thirdProvider are told apart only by their types and
   * position. Their order maps straight onto provideAutoSyncUser's parameters: repository,
   * preferences, status use case.
   */
  private final Provider<UserRepository> firstProvider;

  private final Provider<AuthPreferences> secondProvider;

  private final Provider<UserStatusUseCase> thirdProvider;

  public ProvideDataSourceFactory(UseCaseModule module,
      Provider<UserRepository> firstProvider, Provider<AuthPreferences> secondProvider,
      Provider<UserStatusUseCase> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public UserTokenRefreshUseCase get() {
    return provideDataSource(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ProvideDataSourceFactory create(UseCaseModule module,
      Provider<UserRepository> firstProvider, Provider<AuthPreferences> secondProvider,
      Provider<UserStatusUseCase> thirdProvider) {
    return new ProvideDataSourceFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static UserTokenRefreshUseCase provideDataSource(UseCaseModule instance,
      UserRepository userRepo, AuthPreferences prefs, UserStatusUseCase useCase) {
    // Throws NullPointerException if provideAutoSyncUser returns null, so get() hands out only
    // non-null use cases.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSyncUser(userRepo, prefs, useCase));
  }
}
