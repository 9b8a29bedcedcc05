/*
 * Room DAO that saves team activities and reads back those of one team.
 */
package app.soltatia.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.ActivityEntity

/**
 * Activities of the stored teams; implemented by dao.ActivityDaoImpl.
 */
@Dao
interface ActivityDao {
    /**
     * REPLACE overwrites a conflicting row instead of failing; the array holds one row id per
     * entity, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<ActivityEntity>): Array<Long>

    @Query("SELECT * FROM ActivityEntity WHERE teamId = :teamName")
    suspend fun getActivitiesForTeam(teamName: String): List<ActivityEntity>
}
