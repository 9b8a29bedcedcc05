/*
 * Builds GarminAuthoriseUserUseCase for Dagger from three dependencies, each held as its own
 * provider: an AutoSyncRepository, a UserUpdateUseCase and a UserStatusUseCase. get() resolves all
 * three, and the static provide method passes them to UseCaseModule.provideAutoSyncRunner,
 * returning the result only if it is not null.
 */
package app.soltatia.injection.module;

import app.garmin.auth.GarminAuthoriseUserUseCase;
import app.soltatia.repository.AutoSyncRepository;
import usecases.user.UserStatusUseCase;
import usecases.user.UserUpdateUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestStoreFactory implements Factory<GarminAuthoriseUserUseCase> {
  private final UseCaseModule module;

  /**
   * Supplies the AutoSyncRepository, the first module argument.
   */
  private final Provider<AutoSyncRepository> keyProvider;

  private final Provider<UserUpdateUseCase> sessionProvider;

  private final Provider<UserStatusUseCase> storeProvider;

  public RequestStoreFactory(UseCaseModule module, Provider<AutoSyncRepository> keyProvider,
      Provider<UserUpdateUseCase> sessionProvider, Provider<UserStatusUseCase> storeProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
  }

  public static RequestStoreFactory create(UseCaseModule module,
      Provider<AutoSyncRepository> keyProvider, Provider<UserUpdateUseCase> sessionProvider,
      Provider<UserStatusUseCase> storeProvider) {
    return new RequestStoreFactory(module, keyProvider, sessionProvider, storeProvider);
  }

  public static GarminAuthoriseUserUseCase provideRequestStore(UseCaseModule module,
      AutoSyncRepository autoSyncRepository, UserUpdateUseCase userUpdateUseCase,
      UserStatusUseCase userStatusUseCase) {
    // Argument order is repository, then update use case, then status use case;
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(module.provideAutoSyncRunner(autoSyncRepository, userUpdateUseCase, userStatusUseCase));
  }

  @Override public GarminAuthoriseUserUseCase get() {
    // Providers are resolved left to right, and each call repeats all three lookups and the module
    // call.
    return provideRequestStore(module, keyProvider.get(), sessionProvider.get(), storeProvider.get());
  }
}
