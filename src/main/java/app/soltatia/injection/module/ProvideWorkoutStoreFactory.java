/*
 * Supplies a WorkoutStore by passing a UserRepository to DataSourceModule.provideWorkoutStore. The
 * factory keeps the module and a repository provider, and get resolves the repository and
 * delegates to the static provideWorkoutStore.
 */
package app.soltatia.injection.module;

import workouts.WorkoutStore;
import app.soltatia.repository.UserRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideWorkoutStoreFactory implements Factory<WorkoutStore> {
  private final DataSourceModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProvideWorkoutStoreFactory(DataSourceModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ProvideWorkoutStoreFactory create(DataSourceModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProvideWorkoutStoreFactory(module, userRepositoryProvider);
  }

  /**
   * The module's result is checked with Preconditions.checkNotNull before it is returned.
   */
  public static WorkoutStore provideWorkoutStore(DataSourceModule module,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(module.provideWorkoutStore(userRepository));
  }

  @Override
  public WorkoutStore get() {
    // The UserRepository is fetched on each call and no WorkoutStore is kept. Sharing one instance
    // therefore depends on the module or an outer scope.
    return provideWorkoutStore(module, userRepositoryProvider.get());
  }
}
