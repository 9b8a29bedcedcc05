/*
 * Declares the Room database over seven entity tables at schema version 21 and exposes one DAO per
 * area, with implementations generated by Room. Opening a database stored at an older version
 * needs migrations whose steps together reach 21.
 */
package app.soltatia.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.soltatia.data.local.dao.ActivityDao
import app.soltatia.data.local.dao.ChallengeDao
import app.soltatia.data.local.dao.ChallengeSettingsDao
import app.soltatia.data.local.dao.ChatDao
import app.soltatia.data.local.dao.TeamDao
import app.soltatia.data.local.dao.TruncatedUserDao
import app.soltatia.data.local.dao.UserDao
import converter.ListConverters
import converters.IsoDateTimeConverter
import entity.ActivityEntity
import entity.ChallengeEntity
import entity.ChallengeSettingsEntity
import entity.ChatEntity
import entity.TeamEntity
import entity.TruncatedUserEntity
import entity.UserEntity

/**
 * The version must match the end of the last migration step (20→21); raising it without a matching
 * migration leaves Room no upgrade path for existing databases.
 */
@Database(
    entities = [
        TeamEntity::class, ActivityEntity::class, UserEntity::class, TruncatedUserEntity::class,
        ChallengeEntity::class, ChatEntity::class, ChallengeSettingsEntity::class,
    ], version = 21
)
/**
 * Room applies these converters to every entity and DAO here, so list and date-time fields are
 * stored through them.
 */
@TypeConverters(ListConverters::class, IsoDateTimeConverter::class)
abstract class SoltaTiaDB : RoomDatabase() {
    abstract val userDao: UserDao
    abstract val truncatedUserDao: TruncatedUserDao
    abstract val teamDao: TeamDao
    abstract val activityDao: ActivityDao
    abstract val challengeDao: ChallengeDao
    abstract val chatDao: ChatDao
    abstract val challengeSettingsDao: ChallengeSettingsDao

    companion object
}
