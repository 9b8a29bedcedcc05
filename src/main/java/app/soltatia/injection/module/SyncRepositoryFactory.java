/*
 * Supplies an ActiveChallengeUseCase: get() resolves a UserSummaryUseCase from the provider and
 * passes it to UseCaseModule.provideTeamsListener via the static provideSyncRepository, which
 * rejects null. Nothing is cached, so every get() invokes the module again.
 */
package app.soltatia.injection.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecases.user.ActiveChallengeUseCase;
import usecases.user.UserSummaryUseCase;

public final class SyncRepositoryFactory implements Factory<ActiveChallengeUseCase> {
    private final UseCaseModule module;

    private final Provider<UserSummaryUseCase> provider;

    public SyncRepositoryFactory(UseCaseModule module, Provider<UserSummaryUseCase> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SyncRepositoryFactory create(UseCaseModule module,
                                               Provider<UserSummaryUseCase> provider) {
        return new SyncRepositoryFactory(module, provider);
    }

    public static ActiveChallengeUseCase provideSyncRepository(UseCaseModule instance,
                                                               UserSummaryUseCase userSummaryUseCase) {
        // The use case comes from provideTeamsListener, fed the UserSummaryUseCase. checkNotNull
        // throws if the module returns null.
        return (ActiveChallengeUseCase) Preconditions.checkNotNull(instance.provideTeamsListener(userSummaryUseCase));
    }

    @Override
    public ActiveChallengeUseCase get() {
        return provideSyncRepository(module, provider.get());
    }
}
