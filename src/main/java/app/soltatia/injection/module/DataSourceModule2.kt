/*
 * Builds each repository from its data sources, so Dagger can inject repositories without callers
 * constructing network, local or auth sources themselves. Every provider passes its parameters
 * straight into the repository constructor. Only UserRepository is annotated @Singleton, so one
 * instance is shared across the component, while every other repository is created anew on each
 * injection.
 */
package app.soltatia.injection.module

import app.soltatia.data.ActivityNetworkSource
import app.soltatia.data.ChallengeNetworkSource
import app.soltatia.data.ChatLocalSource
import app.soltatia.data.ContentNetworkSource
import app.soltatia.data.CorporateSubscriptionNetworkSource
import app.soltatia.data.HabitTrackerNetworkSource
import app.soltatia.data.TeamLocalSource
import app.soltatia.data.TeamNetworkSource
import app.soltatia.data.UserAuthSource
import app.soltatia.data.UserLocalSource
import app.soltatia.data.UserNetworkSource
import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.repository.ChallengeRepository
import app.soltatia.repository.ChatRepository
import app.soltatia.repository.ContentRepository
import app.soltatia.repository.CorporateSubscriptionRepository
import app.soltatia.repository.HabitTrackerRepository
import app.soltatia.repository.TeamRepository
import app.soltatia.repository.UserRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton



@Module
class DataSourceModule2 {

    @Provides
    fun provideActivityRepository(
        activityNetworkSource: ActivityNetworkSource
    ): ActivitySyncRepository =
        ActivitySyncRepository(activityNetworkSource)

    /**
     * With no declared return type, the binding is the inferred type ChallengeRepository, so
     * changing the constructed class would change what is bound.
     */
    @Provides
    fun provideChallengeRepository(challengeNetworkSource: ChallengeNetworkSource) =
        ChallengeRepository(challengeNetworkSource)

    /**
     * ChatRepository is backed only by a local source, with no network source.
     */
    @Provides
    fun provideChatRepository(chatLocalSource: ChatLocalSource): ChatRepository =
        ChatRepository(chatLocalSource)

    @Provides
    fun provideContentRepository(contentNetworkSource: ContentNetworkSource): ContentRepository =
        ContentRepository(contentNetworkSource)

    @Provides
    fun provideCorporateSubscriptionRepository(
        corporateSubscriptionNetworkSource: CorporateSubscriptionNetworkSource
    ): CorporateSubscriptionRepository =
        CorporateSubscriptionRepository(corporateSubscriptionNetworkSource)

    @Provides
    fun provideHabitTrackerRepository(
        habitTrackerNetworkSource: HabitTrackerNetworkSource
    ): HabitTrackerRepository =
        HabitTrackerRepository(habitTrackerNetworkSource)

    /**
     * Argument order follows the TeamRepository constructor: network source first, then local
     * source.
     */
    @Provides
    fun provideTeamRepository(
        teamNetworkSource: TeamNetworkSource,
        teamLocalSource: TeamLocalSource
    ): TeamRepository =
        TeamRepository(teamNetworkSource, teamLocalSource)

    @Singleton
    @Provides
    fun provideUserRepository(
        userNetworkSource: UserNetworkSource,
        userLocalSource: UserLocalSource,
        userAuthSource: UserAuthSource
    ): UserRepository =
        UserRepository(userNetworkSource, userLocalSource, userAuthSource)

    // wearables
    @Provides
    fun provideAutoSyncRepository(autoSyncNetworkSource: app.soltatia.data.AutoSyncNetworkSource): app.soltatia.repository.AutoSyncRepository =
        app.soltatia.repository.AutoSyncRepository(autoSyncNetworkSource)
}
