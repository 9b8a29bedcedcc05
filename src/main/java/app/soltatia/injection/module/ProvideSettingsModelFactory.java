package app.soltatia.injection.module;

import sessions.SettingsModel;
import checks.NullChecker;
import repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for SettingsModel, obtained from UseCaseModule.provideUserObserver with a
 * UserRepository.
 */
public final class ProvideSettingsModelFactory implements Factory<SettingsModel> {
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideSettingsModelFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ProvideSettingsModelFactory create(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProvideSettingsModelFactory(module, userRepositoryProvider);
  }

  /**
   * The module's result is checked with NullChecker.checkNotNull before it is returned.
   */
  public static SettingsModel provideSettingsModel(UseCaseModule module,
      UserRepository userRepository) {
    return NullChecker.checkNotNull(module.provideUserObserver(userRepository));
  }

  /**
   * The UserRepository is resolved again on every call. This class caches no SettingsModel.
   */
  @Override
  public SettingsModel get() {
    return provideSettingsModel(module, userRepositoryProvider.get());
  }
}
