package app.soltatia.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entity.TeamEntity

/**
 * The user's teams; implemented by TeamDaoImpl.
 */
@Dao
interface TeamDao {
    /**
     * Null when no stored team has this id.
     */
    @Query("SELECT * FROM TeamEntity WHERE teamId = :teamId")
    suspend fun findByUniqueTeamId(teamId: String): TeamEntity?

    /** Replaces the stored teams with [teams] in one transaction. */
    @Transaction
    suspend fun upsertTeams(teams: List<TeamEntity>)

    /**
     * REPLACE overwrites any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(teams: List<TeamEntity>): Array<Long>

    /**
     * Empties the table; replaceAll uses it before inserting.
     */
    @Query("DELETE FROM TeamEntity")
    suspend fun deleteAll()

    @Query("SELECT * FROM TeamEntity")
    suspend fun getAllTeams(): List<TeamEntity>

    /**
     * Returns how many rows were deleted, 0 when none matched.
     */
    @Delete
    suspend fun deleteTeam(teamEntity: TeamEntity): Int

    /** The body of [upsertTeams], which TeamDaoImpl runs inside its transaction. */
    object TeamDaoUtils {
        /**
         * JvmStatic lets the Java implementation call it as a static method.
         */
        @JvmStatic
        suspend fun replaceAll(dao: TeamDao, teams: List<TeamEntity>) {
            // Deleting first removes teams missing from the new list; an empty list leaves the
            // table empty.
            dao.deleteAll()
            dao.insertAll(teams)
        }
    }
}
