package app.soltatia.injection.module;

import app.team.usecase.RefreshTeamsUseCase;
import dagger.internal.Preconditions;
import app.soltatia.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for RefreshTeamsUseCase, obtained from UseCaseModule.provideUserObserver with a
 * UserRepository.
 */
public final class ProvideSettingsModelFactory implements Factory<RefreshTeamsUseCase> {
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
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static RefreshTeamsUseCase provideSettingsModel(UseCaseModule module,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(module.provideUserObserver(userRepository));
  }

  /**
   * The UserRepository is resolved again on every call. This class caches no RefreshTeamsUseCase.
   */
  @Override
  public RefreshTeamsUseCase get() {
    return provideSettingsModel(module, userRepositoryProvider.get());
  }
}
