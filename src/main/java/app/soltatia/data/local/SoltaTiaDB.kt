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

@Database(
    entities = [
    ], version = 1
)
@TypeConverters
abstract class SoltaTiaDB : RoomDatabase() {
    /**
     * Room generates the implementation of each abstract DAO getter.
     */
    abstract fun getUserDao(): UserDao
    abstract fun getTruncatedUserDao(): TruncatedUserDao
    abstract fun getTeamDao(): TeamDao
    abstract fun getActivityDao(): ActivityDao
    abstract fun getChallengeDao(): ChallengeDao
    abstract fun getChatDao(): ChatDao
    abstract fun getChallengeSettingsDao(): ChallengeSettingsDao

    companion object
}
