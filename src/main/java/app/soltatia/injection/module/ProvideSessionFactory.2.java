package app.soltatia.injection.module;

import repository.TeamRepository;
import repository.UserRepository;
import app.team.usecase.FetchTeamWithUserUseCase;

import checks.NullChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this factory yields a FetchTeamWithUserUseCase that needs both the team and
 * the user repository.
 */
public final class ProvideSessionFactory implements Factory<FetchTeamWithUserUseCase> {
  private final UseCaseModule module;

  private final Provider<TeamRepository> firstProvider;

  private final Provider<UserRepository> secondProvider;

  public ProvideSessionFactory(UseCaseModule module, Provider<TeamRepository> firstProvider,
      Provider<UserRepository> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public FetchTeamWithUserUseCase get() {
    // firstProvider supplies the TeamRepository and secondProvider the UserRepository; their order
    // has to match the module's signature.
    return provideSession(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideSessionFactory create(UseCaseModule module,
      Provider<TeamRepository> firstProvider, Provider<UserRepository> secondProvider) {
    return new ProvideSessionFactory(module, firstProvider, secondProvider);
  }

  public static FetchTeamWithUserUseCase provideSession(UseCaseModule instance,
      TeamRepository teamRepo, UserRepository userRepo) {
    // Calls the module's provideTeamUserSync; a null result fails here instead of reaching
    // callers.
    return NullChecker.checkNotNullFromProvides(instance.provideTeamUserSync(teamRepo, userRepo));
  }
}
