/*
 * Room DAO that saves challenge settings and reads those of one challenge.
 */
package app.soltatia.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.ChallengeSettingsEntity

/**
 * Challenge settings per challenge; implemented by dao.ChallengeSettingsDaoImpl.
 */
@Dao
interface ChallengeSettingsDao {
    /**
     * On a key conflict the old row is replaced; row ids come back in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<ChallengeSettingsEntity>): Array<Long>

    /**
     * Null when the challenge has no stored settings; if several rows match, Room returns the
     * first.
     */
    @Query("SELECT * FROM ChallengeSettingsEntity WHERE challengeId = :challengeId")
    suspend fun getSettingsForChallenge(challengeId: String): ChallengeSettingsEntity?
}
