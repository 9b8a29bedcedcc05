/*
 * Room DAO that saves challenges and looks one up by its id.
 */
package app.soltatia.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.ChallengeEntity

/**
 * Each team's most recent challenge; implemented by dao.ChallengeDaoImpl.
 */
@Dao
interface ChallengeDao {
    /**
     * A re-saved challenge overwrites its stored row instead of failing on the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(challenges: List<ChallengeEntity>): Array<Long>

    /**
     * Null when no row has that challengeId.
     */
    @Query("SELECT * FROM ChallengeEntity WHERE challengeId = :challengeId")
    suspend fun getByUniqueChallengeId(challengeId: String): ChallengeEntity?
}
