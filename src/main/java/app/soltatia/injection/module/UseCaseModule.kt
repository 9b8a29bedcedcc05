/*
 * Maps each use case type to a constructor call over repositories, AuthPreferences or other use
 * cases, so Dagger can inject them wherever they are requested. The repositories come from
 * DataSourceModule2's providers. Some use cases here are built from other use cases here, so
 * Dagger resolves them in dependency order, for example UserStatusUseCase before
 * UserTokenRefreshUseCase. No provider carries a scope annotation, so each injection point gets a
 * fresh instance, while the repository it wraps may be shared (UserRepository is @Singleton).
 * Providers without a declared return type bind the class of the constructed object.
 */
package app.soltatia.injection.module

import app.soltatia.data.local.AuthPreferences
import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.repository.ChallengeRepository
import app.soltatia.repository.ChatRepository
import app.soltatia.repository.HabitTrackerRepository
import app.soltatia.repository.TeamRepository
import app.soltatia.repository.UserRepository
import app.sync.usecases.ActivitySyncUseCase
import app.sync.usecases.UserTokenRefreshUseCase
import app.team.usecase.ConcedeTeamGroupUseCase
import app.team.usecase.BeginChallengeUseCase
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.FetchTeamUseCase
import app.team.usecase.FetchTeamWithUserUseCase
import app.team.usecase.JoinTeamUseCase
import app.team.usecase.RefreshTeamsUseCase
import app.team.usecase.TeamMembersUseCase
import app.team.usecase.TeamNonSuspendingUseCase
import app.team.usecase.TeamObserverUseCase
import app.team.usecase.TeamQueryUseCase
import app.team.usecase.TeamRemoveUseCase
import app.team.usecase.UserTeamUseCase
import app.usecases.GetActivityUseCase
import app.usecases.GetChallengesByActivityUseCase
import app.usecases.GetCurrentUserUseCase
import app.usecases.GetUserChallengesPageUseCase
import app.usecases.GetUserPreferencesUseCase
import app.usecases.GetUserProfileUseCase
import app.usecases.GetUserSummaryUseCase
import usecases.activity.ActivityListUseCase
import usecases.activity.ActivityUseCase
import usecases.activity.LogWorkoutUseCase
import usecases.activity.UserActivityUseCase
import usecases.user.ActiveChallengeUseCase
import usecases.user.CurrentUserUseCase
import usecases.user.UserLookupUseCase
import usecases.user.UserRepoHolder
import usecases.user.UserSessionUseCase
import usecases.user.UserStatusUseCase
import usecases.user.UserSummaryUseCase
import usecases.user.UserSyncUseCase
import usecases.user.UserUpdateUseCase
import challenge.usecases.ChallengeRepoUseCase
import challenge.usecases.EndChallengeUseCase
import challenge.usecases.GetChallengeUseCase
import challenge.usecases.LeaderBoardUseCase
import challenge.usecases.UpdateChallengeSettingsUseCase
import challenge.usecases.TeamChallengeUseCase
import u3.FetchChatUseCase
import u3.ReadChatUseCase
import u3.UpdateChatWallpaperUseCase
import usecase.CreateHabitUseCase
import usecase.DeleteHabitUseCase
import usecase.EditHabitUseCase
import usecase.HabitLoadUseCase
import usecase.HabitRecordUseCase
import usecase.HabitStreakUseCase
import dagger.Module
import dagger.Provides

/**
 * Dagger matches bindings by return type, not by method name, so these method names have no effect
 * on injection. Two providers returning the same type in one component would be a
 * duplicate-binding error.
 */
@Module
class UseCaseModule {

    /**
     * TeamRepository is unscoped in DataSourceModule2, so each team use case here receives its own
     * TeamRepository instance.
     */
    @Provides
    fun provideTeamFetcher(teamRepo: TeamRepository) = TeamNonSuspendingUseCase(teamRepo)

    /**
     * This provider, UserTeamUseCase, JoinTeamUseCase and CreateTeamUseCase all combine both
     * repositories. The UserRepository they get is the shared singleton, while the TeamRepository
     * is a new instance each time.
     */
    @Provides
    fun provideTeamUserSync(teamRepo: TeamRepository, userRepo: UserRepository) =
        FetchTeamWithUserUseCase(teamRepo, userRepo)

    @Provides
    fun provideUserTeamSync(userRepo: UserRepository, teamRepo: TeamRepository) =
        UserTeamUseCase(userRepo, teamRepo)

    @Provides
    fun provideUserUpdater(userRepo: UserRepository) = GetUserProfileUseCase(userRepo)

    @Provides
    fun provideGetUserTeams(prefsUtils: AuthPreferences, userRepo: UserRepository) =
        UserSummaryUseCase(userRepo)

    /**
     * UserStatusUseCase is also a dependency of provideAutoSyncUser, provideUserSaver and
     * provideAutoSyncRunner. Each of them receives a separate instance because nothing here is
     * scoped.
     */
    @Provides
    fun provideGetUser(userRepo: UserRepository) = UserStatusUseCase(userRepo)

    @Provides
    fun provideUserDeleter(userRepo: UserRepository) = GetUserPreferencesUseCase(userRepo)

    @Provides
    fun provideUserLoader(userRepo: UserRepository) = GetUserSummaryUseCase(userRepo)

    /**
     * ReadChatUseCase, UpdateChatWallpaperUseCase and FetchChatUseCase all wrap ChatRepository,
     * which DataSourceModule2 builds only from ChatLocalSource, without a network source.
     */
    @Provides
    fun provideChatSender(chatRepo: ChatRepository) = ReadChatUseCase(chatRepo)

    /**
     * The habit use cases all take the HabitTrackerRepository type, built over
     * HabitTrackerNetworkSource, and each injection of a habit use case gets a new repository too.
     */
    @Provides
    fun provideHabitRecorder(habitTrackerRepo: HabitTrackerRepository) =
        HabitRecordUseCase(habitTrackerRepo)

    @Provides
    fun provideActivityLoader(activityRepo: ActivitySyncRepository) =
        GetActivityUseCase(activityRepo)

    @Provides
    fun provideHabitLoader(habitTrackerRepo: HabitTrackerRepository) =
        HabitLoadUseCase(habitTrackerRepo)

    /**
     * Depends on the UserSummaryUseCase bound by provideGetUserTeams, so Dagger builds that use
     * case first and passes it in.
     */
    @Provides
    fun provideTeamsListener(getUserTeamsUseCase: UserSummaryUseCase) =
        ActiveChallengeUseCase(getUserTeamsUseCase)

    @Provides
    fun provideUserTeamMembership(userRepo: UserRepository, teamRepo: TeamRepository) =
        JoinTeamUseCase(userRepo, teamRepo)

    @Provides
    fun provideTeamMembers(teamRepo: TeamRepository) = TeamMembersUseCase(teamRepo)

    @Provides
    fun provideHabitStreak(habitTrackerRepo: HabitTrackerRepository) =
        HabitStreakUseCase(habitTrackerRepo)

    /**
     * LogWorkoutUseCase and UserActivityUseCase both take the activity repository first and the
     * user repository second.
     */
    @Provides
    fun provideActivityUserSync(activityRepo: ActivitySyncRepository, userRepo: UserRepository) =
        LogWorkoutUseCase(activityRepo, userRepo)

    @Provides
    fun provideActivityUserFetch(activityRepo: ActivitySyncRepository, userRepo: UserRepository) =
        UserActivityUseCase(activityRepo, userRepo)

    @Provides
    fun provideUsersSync(usersRepo: UserRepository): UserSyncUseCase {
        return UserSyncUseCase(usersRepo)
    }

    @Provides
    fun provideUserObserver(userRepo: UserRepository): RefreshTeamsUseCase {
        return RefreshTeamsUseCase(userRepo)
    }

    @Provides
    fun provideTeamObserver(teamRepo: TeamRepository): TeamObserverUseCase {
        return TeamObserverUseCase(teamRepo)
    }

    @Provides
    fun provideUserQuery(userRepo: UserRepository) = UserLookupUseCase(userRepo)

    @Provides
    fun provideChatHistory(chatRepo: ChatRepository) = UpdateChatWallpaperUseCase(chatRepo)

    /**
     * UserUpdateUseCase is reused as input by provideUserSaver and provideAutoSyncRunner, each
     * time paired with UserStatusUseCase.
     */
    @Provides
    fun provideAddOrUpdateUser(userRepo: UserRepository) = UserUpdateUseCase(userRepo)

    @Provides
    fun provideActivityTracker(activityRepo: ActivitySyncRepository) =
        ActivitySyncUseCase(activityRepo)

    @Provides
    fun provideTeamCache(teamRepo: TeamRepository) = FetchTeamUseCase(teamRepo)

    @Provides
    fun provideTeamQuery(teamRepo: TeamRepository) = BeginChallengeUseCase(teamRepo)

    @Provides
    fun provideChallengeLoader(challengeRepo: ChallengeRepository) = UpdateChallengeSettingsUseCase(challengeRepo)

    @Provides
    fun provideTeamSearch(teamRepo: TeamRepository) = TeamQueryUseCase(teamRepo)

    @Provides
    fun provideTeamRemover(teamRepo: TeamRepository) = TeamRemoveUseCase(teamRepo)

    @Provides
    fun provideTeamUpdater(teamRepo: TeamRepository) = ConcedeTeamGroupUseCase(teamRepo)

    /**
     * Takes AuthPreferences directly alongside UserRepository. Its UserStatusUseCase is a separate
     * instance from any other injected one.
     */
    @Provides
    fun provideAutoSyncUser(
        userRepo: UserRepository,
        prefsUtils: AuthPreferences,
        getUserUseCase: UserStatusUseCase
    ) = UserTokenRefreshUseCase(userRepo, prefsUtils, getUserUseCase)

    @Provides
    fun provideHabitCreator(habitTrackerRepo: HabitTrackerRepository) =
        CreateHabitUseCase(habitTrackerRepo)

    @Provides
    fun provideUserRemover(userRepo: UserRepository) = UserSessionUseCase(userRepo)

    @Provides
    fun provideUserTeamLinker(userRepo: UserRepository, teamRepo: TeamRepository) =
        CreateTeamUseCase(userRepo, teamRepo)

    @Provides
    fun provideChatCreator(chatRepo: ChatRepository) = FetchChatUseCase(chatRepo)

    @Provides
    fun provideHabitDeleter(habitTrackerRepo: HabitTrackerRepository) =
        DeleteHabitUseCase(habitTrackerRepo)

    @Provides
    fun provideActivityCreator(activityRepo: ActivitySyncRepository) =
        GetChallengesByActivityUseCase(activityRepo)

    @Provides
    fun provideActivityDeleter(activityRepo: ActivitySyncRepository) =
        ActivityUseCase(activityRepo)

    @Provides
    fun provideHabitUpdater(habitTrackerRepo: HabitTrackerRepository) =
        EditHabitUseCase(habitTrackerRepo)

    @Provides
    fun provideChallengeCreator(challengeRepo: ChallengeRepository) =
        EndChallengeUseCase(challengeRepo)

    @Provides
    fun provideChallengeUpdater(userRepo: UserRepository) =
        TeamChallengeUseCase(userRepo)

    @Provides
    fun provideActivityUpdater(activityRepo: ActivitySyncRepository) =
        ActivityListUseCase(activityRepo)

    @Provides
    fun provideUserChanges(userRepo: UserRepository) =
        GetUserChallengesPageUseCase(userRepo)

    @Provides
    fun provideChallengeDeleter(challengeRepo: ChallengeRepository) =
        GetChallengeUseCase(challengeRepo)

    @Provides
    fun provideChallengeSearch(challengeRepo: ChallengeRepository) =
        ChallengeRepoUseCase(challengeRepo)

    /**
     * LeaderBoardUseCase takes no dependencies, so this provider only calls its no-argument
     * constructor on every injection.
     */
    @Provides
    fun provideChallengeStore() = LeaderBoardUseCase()

    @Provides
    fun provideUserCounter(userRepo: UserRepository) = GetCurrentUserUseCase(userRepo)

    @Provides
    fun provideUserSearch(userRepo: UserRepository) = UserRepoHolder(userRepo)

    /**
     * An explicit return type, as here, pins the bound type to CurrentUserUseCase, whereas the
     * expression-bodied providers bind whatever class their constructor call produces.
     */
    @Provides
    fun provideUserDetails(userRepo: UserRepository): CurrentUserUseCase {
        return CurrentUserUseCase(userRepo)
    }

    // wearables
    @Provides
    fun provideAutoSyncStarter(autoSyncRepo: app.soltatia.repository.AutoSyncRepository): app.sync.usecases.AutoSyncUseCase =
        app.sync.usecases.AutoSyncUseCase(autoSyncRepo)

    /**
     * All wearable providers from here on wrap AutoSyncRepository, which is unscoped, so each gets
     * its own repository over an AutoSyncNetworkSource.
     */
    @Provides
    fun provideAutoSyncStopper(autoSyncRepo: app.soltatia.repository.AutoSyncRepository): app.sync.usecases.AutoSyncResetUseCase =
        app.sync.usecases.AutoSyncResetUseCase(autoSyncRepo)

    @Provides
    fun provideAutoSyncWorker(autoSyncRepo: app.soltatia.repository.AutoSyncRepository): usecase.autosync.AutoSyncActivitiesUseCase {
        return usecase.autosync.AutoSyncActivitiesUseCase(autoSyncRepo)
    }

    /**
     * fitbit.ModelStore is built from two use cases rather than from a repository, and both of
     * them are created by providers in this module.
     */
    @Provides
    fun provideUserSaver(
        addOrUpdateUserUseCase: UserUpdateUseCase,
        getUserUseCase: UserStatusUseCase
    ) = fitbit.ModelStore(addOrUpdateUserUseCase, getUserUseCase)

    @Provides
    fun provideAutoSyncSaver(autoSyncRepo: app.soltatia.repository.AutoSyncRepository) = fitbit.AutoSyncSaverUseCase(autoSyncRepo)

    @Provides
    fun provideAutoSyncScheduler(autoSyncRepo: app.soltatia.repository.AutoSyncRepository) =
        app.garmin.auth.AutoSyncStatusUseCase(autoSyncRepo)

    /**
     * usecase.autosync.AutoSyncUseCase is a different type from the
     * app.sync.usecases.AutoSyncUseCase bound by provideAutoSyncStarter. Dagger keys on the fully
     * qualified type, so both bindings coexist.
     */
    @Provides
    fun provideAutoSyncCleaner(autoSyncRepo: app.soltatia.repository.AutoSyncRepository): usecase.autosync.AutoSyncUseCase =
        usecase.autosync.AutoSyncUseCase(autoSyncRepo)

    /**
     * GarminAuthoriseUserUseCase takes the auto-sync repository plus the same pair of user use
     * cases that ModelStore uses, each as its own instance.
     */
    @Provides
    fun provideAutoSyncRunner(
        autoSyncRepo: app.soltatia.repository.AutoSyncRepository,
        addOrUpdateUserUseCase: UserUpdateUseCase,
        getUserUseCase: UserStatusUseCase
    ) = app.garmin.auth.GarminAuthoriseUserUseCase(autoSyncRepo, addOrUpdateUserUseCase, getUserUseCase)

    /**
     * GetUnauthorisedTokenUseCase needs only the repository. The chat provider after it builds
     * u3.UpdatePhotoUseCase from the singleton UserRepository.
     */
    @Provides
    fun provideAutoSyncTimer(autoSyncRepo: app.soltatia.repository.AutoSyncRepository) =
        app.garmin.auth.GetUnauthorisedTokenUseCase(autoSyncRepo)
    // chat
    @Provides
    fun provideChatUser(userRepo: UserRepository) = u3.UpdatePhotoUseCase(userRepo)
}
