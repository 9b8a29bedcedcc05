/*
 * Supplies a CreateHabitUseCase by taking a HabitTrackerRepository from the provider and passing
 * it to UseCaseModule.provideHabitCreator through the static provideHabitTrackerUseCase. Each
 * get() repeats this, since nothing is cached in this class.
 */
package app.soltatia.injection.module;

import dagger.internal.Preconditions;
import app.soltatia.repository.HabitTrackerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.CreateHabitUseCase;

public final class HabitTrackerUseCaseFactory implements Factory<CreateHabitUseCase> {
  private final UseCaseModule module;

  private final Provider<HabitTrackerRepository> provider;

  public HabitTrackerUseCaseFactory(UseCaseModule module,
      Provider<HabitTrackerRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HabitTrackerUseCaseFactory create(UseCaseModule module,
      Provider<HabitTrackerRepository> provider) {
    return new HabitTrackerUseCaseFactory(module, provider);
  }

  public static CreateHabitUseCase provideHabitTrackerUseCase(UseCaseModule instance,
      HabitTrackerRepository habitTrackerRepository) {
    // The module method called here is provideHabitCreator, and a null result throws a
    // NullPointerException.
    return (CreateHabitUseCase) Preconditions.checkNotNull(instance.provideHabitCreator(habitTrackerRepository));
  }

  @Override
  public CreateHabitUseCase get() {
    return provideHabitTrackerUseCase(module, provider.get());
  }
}
