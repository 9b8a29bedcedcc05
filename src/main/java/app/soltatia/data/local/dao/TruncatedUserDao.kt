/*
 * Room DAO over the TruncatedUserEntity table, with suspend reads of one row by userId or of every
 * row, a batch upsert and a full clear; Room generates every body from the annotations.
 */
package app.soltatia.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.TruncatedUserEntity

/**
 * Team admins and members; implemented by dao.TruncatedUserDaoImpl.
 */
@Dao
interface TruncatedUserDao {
    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * FROM TruncatedUserEntity WHERE userId = :uid")
    suspend fun getByUniqueUserId(uid: String): TruncatedUserEntity?

    @Query("SELECT * FROM TruncatedUserEntity")
    suspend fun getAll(): List<TruncatedUserEntity>

    /**
     * REPLACE swaps out any row whose key clashes instead of failing, and the array holds one
     * rowid per inserted entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<TruncatedUserEntity>): Array<Long>

    /** Deletes every row, as the implementation does. */
    @Query("DELETE FROM TruncatedUserEntity")
    suspend fun deleteAll()
}
