/*
 * Binds data-source interfaces to their implementations. Network sources wrap API interfaces, and
 * local sources wrap the SoltaTiaDB database. All bindings except UserLocalSource are unscoped, so
 * each injection builds a new wrapper around the injected dependencies. Most take Dispatchers.IO,
 * the coroutine dispatcher meant for blocking I/O. Its position in the argument list differs
 * between constructors, so check each constructor before editing.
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
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.data.remote.api.ActivityApis
import app.soltatia.data.remote.api.ChallengeApis
import app.soltatia.data.remote.api.ContentDeliveryApis
import app.soltatia.data.remote.api.CorporateSubscriptionApis
import app.soltatia.data.remote.api.HabitTrackerApis
import app.soltatia.data.remote.api.IntegrationsApis
import app.soltatia.data.remote.api.TeamApis
import app.soltatia.data.remote.api.UserApis
import app.soltatia.managers.auth.AuthProvider
import com.prilero.healthkit.restapi.garmin.GarminAuthApi
import dagger.Module
import dagger.Provides
import datasource.ActivityNetworkSourceImpl
import datasource.ChallengeApiSource
import datasource.ContentApiSource
import datasource.CorporateSubscriptionRemoteSource
import datasource.HabitTrackerRemoteSource
import datasource.TeamNetworkSourceImpl
import datasource.UserAuthSourceImpl
import datasource.UserRemoteSource
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import app.localdata.RoomChatLocalSource
import app.localdata.RoomTeamLocalSource
import app.localdata.UserLocalSourceImpl
import app.soltatia.repository.ActivitySyncRepository
import app.soltatia.repository.UserRepository

@Module()
class DataSourceModule {

    @Provides
    fun provideActivityNetworkSource(activityApis: ActivityApis): ActivityNetworkSource  {
        return ActivityNetworkSourceImpl(activityApis)
    }

    /**
     * Every UserAuthSource built here shares the singleton UserLocalSource, so each auth source
     * reads the same local user instance.
     */
    @Provides
    fun provideUserAuthSource(
        firebaseAuthManager: AuthProvider,
        userLocalSource: UserLocalSource
    ): UserAuthSource {
        return UserAuthSourceImpl(firebaseAuthManager, userLocalSource)
    }

    /**
     * A new team source is built at each injection; any sharing comes from the injected database
     * instance.
     */
    @Provides
    fun provideTeamLocalSource(db: SoltaTiaDB): TeamLocalSource {
        return RoomTeamLocalSource(db, Dispatchers.IO)
    }

    /**
     * The only scoped binding in this module, so there is one local user source per component.
     */
    @Singleton
    @Provides
    fun provideUserLocalSource(db: SoltaTiaDB): UserLocalSource {
        return UserLocalSourceImpl(db, Dispatchers.IO)
    }

    @Provides
    fun provideChatLocalSource(db: SoltaTiaDB): ChatLocalSource {
        return RoomChatLocalSource(db, Dispatchers.IO)
    }

    /**
     * Takes the APIs first and the dispatcher second, as the habit tracker source does.
     */
    @Provides
    fun provideTeamSource(teamApis: TeamApis): TeamNetworkSource {
        return TeamNetworkSourceImpl(teamApis, Dispatchers.IO)
    }
    @Provides
    fun provideHabitTrackerSource(habitTrackerApis: HabitTrackerApis): HabitTrackerNetworkSource  {
        return HabitTrackerRemoteSource(habitTrackerApis,Dispatchers.IO)
    }

    /**
     * Here the dispatcher comes first, before the APIs.
     */
    @Provides
    fun provideUserSource(userApis: UserApis): UserNetworkSource {
        return UserRemoteSource(Dispatchers.IO, userApis)
    }
    /**
     * No dispatcher is passed to this source or to the corporate subscription source.
     */
    @Provides
    fun provideContentSource(contentDeliveryApis: ContentDeliveryApis): ContentNetworkSource  {
        return ContentApiSource(contentDeliveryApis)
    }

    @Provides
    fun provideCorporateSubscriptionSource(corporateSubscriptionApis: CorporateSubscriptionApis): CorporateSubscriptionNetworkSource {
        return CorporateSubscriptionRemoteSource(corporateSubscriptionApis)

    }

    /**
     * The dispatcher comes first, as for the user source.
     */
    @Provides
    fun provideChallengeSource(challengeApis: ChallengeApis): ChallengeNetworkSource {
        return ChallengeApiSource(Dispatchers.IO, challengeApis)
    }

    // wearables
    @Provides
    fun provideAutoSyncSource(garminAuthApi: GarminAuthApi, integrationsApis: IntegrationsApis, googleFit: com.prilero.healthkit.clients.GoogleFit) : app.soltatia.data.AutoSyncNetworkSource {
        // Combines the Garmin auth API, the integrations API and the singleton GoogleFit client
        // from AppModule.
        return datasource.AutoSyncSource(Dispatchers.IO, garminAuthApi,integrationsApis, googleFit)
    }
}
