/*
 * Supplies LeaderBoardUseCase to Dagger by calling UseCaseModule.provideChallengeStore, which
 * takes no dependencies, so the module is the only field.
 */
package app.soltatia.injection.module;

import challenge.usecases.LeaderBoardUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SettingsStoreFactory implements Factory<LeaderBoardUseCase> {
  private final UseCaseModule module;

  public SettingsStoreFactory(UseCaseModule module) {
    this.module = module;
  }

  public static SettingsStoreFactory create(UseCaseModule module) {
    return new SettingsStoreFactory(module);
  }

  public static LeaderBoardUseCase provideSettingsStore(UseCaseModule module) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(module.provideChallengeStore());
  }

  @Override public LeaderBoardUseCase get() {
    return provideSettingsStore(module);
  }
}
