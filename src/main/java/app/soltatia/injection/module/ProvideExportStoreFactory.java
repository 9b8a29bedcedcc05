package app.soltatia.injection.module;

import usecases.user.UserSyncUseCase;
import app.soltatia.repository.UserRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for UserSyncUseCase, obtained from UseCaseModule.provideUsersSync with a UserRepository.
 */
public final class ProvideExportStoreFactory implements Factory<UserSyncUseCase> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideExportStoreFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ProvideExportStoreFactory create(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProvideExportStoreFactory(module, userRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static UserSyncUseCase provideExportStore(UseCaseModule module,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(module.provideUsersSync(userRepository));
  }

  /**
   * The UserRepository is resolved again on every call. This class caches no UserSyncUseCase.
   */
  @Override
  public UserSyncUseCase get() {
    return provideExportStore(module, userRepositoryProvider.get());
  }
}
