/*
 * Room DAO that writes, reads and deletes the locally stored user.
 */
package app.soltatia.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.UserEntity

/**
 * The signed-in user's row; implemented by dao.UserDaoImpl.
 */
@Dao
interface UserDao {
    /**
     * REPLACE overwrites a row with the same key and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(userEntity: UserEntity): Long

    /**
     * Selects every row but returns only the first, or null on an empty table.
     */
    @Query("SELECT * FROM UserEntity")
    suspend fun getUser(): UserEntity?

    @Query("DELETE FROM UserEntity")
    suspend fun deleteAllUsers()
}
