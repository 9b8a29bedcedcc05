package app.soltatia.injection.module;

import exports.ExportStore;
import repositories.UserRepository;
import checks.NullChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ExportStore, obtained from UseCaseModule.provideUsersSync with a UserRepository.
 */
public final class ProvideExportStoreFactory implements Factory<ExportStore> {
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
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static ExportStore provideExportStore(UseCaseModule module,
      UserRepository userRepository) {
    return NullChecker.checkNotNull(module.provideUsersSync(userRepository));
  }

  /**
   * The UserRepository is resolved again on every call. This class caches no ExportStore.
   */
  @Override
  public ExportStore get() {
    return provideExportStore(module, userRepositoryProvider.get());
  }
}
