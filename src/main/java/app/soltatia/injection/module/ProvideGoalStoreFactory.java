package app.soltatia.injection.module;

import repositories.ActivityRepository;
import repositories.UserRepository;
import checks.NullChecker;
import goals.GoalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GoalStore, built by UseCaseModule.provideActivityUserSync from activity and user
 * repositories.
 */
public final class ProvideGoalStoreFactory implements Factory<GoalStore> {
  private final UseCaseModule module;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideGoalStoreFactory(UseCaseModule module,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ProvideGoalStoreFactory create(UseCaseModule module,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProvideGoalStoreFactory(module, activityRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order is activity, then user, matching the module method. The result is checked with
   * NullChecker.checkNotNull.
   */
  public static GoalStore provideGoalStore(UseCaseModule module,
      ActivityRepository activityRepository, UserRepository userRepository) {
    return NullChecker.checkNotNull(module.provideActivityUserSync(activityRepository, userRepository));
  }

  /**
   * Both repositories are resolved on every call, activity first, then user. Sharing depends on
   * their providers.
   */
  @Override
  public GoalStore get() {
    return provideGoalStore(module, activityRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
