/*
 * Persists and reads `TruncatedUserEntity` rows in the `TruncatedUserEntity` SQLite table through
 * Room, mapping the entity's eleven fields to same-named columns. The constructor only builds
 * adapter objects that hold SQL text and binding rules on the shared `RoomDatabase`, so no SQL
 * runs until a method is called. The suspend-style methods (an `Object` return plus a
 * `Continuation`) hand their work to `CoroutinesRoom.execute`. The two reads bind their arguments,
 * then turn cursor rows into entities by column name. The two writes wrap their statements in a
 * database transaction so a failure leaves the table unchanged.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.soltatia.data.local.dao.TruncatedUserDao;

import kotlin.Unit;

import entity.TruncatedUserEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Each instance owns one adapter per write style for its whole lifetime. It must be built with the
 * same database that the queries and transactions below run on.
 */
public final class TruncatedUserDaoImpl implements TruncatedUserDao {
   /**
    * Shared by every adapter, query and transaction in this class. `beginTransaction` and
    * `endTransaction` are called on this object, so they pair up on one connection.
    */
   private final RoomDatabase __db;
   /**
    * Holds the insert-or-ignore adapter, which is assigned after the insert-or-replace adapter in
    * the constructor.
    */
   private final EntityInsertionAdapter<TruncatedUserEntity> __insertAdapterOfTruncatedUserEntity_1;
   /**
    * Insert-or-replace adapter; `insertAll` writes its batch through this one.
    */
   private final EntityInsertionAdapter<TruncatedUserEntity> __insertionAdapterOfTruncatedUserEntity;
   /**
    * Deletes a single row matched on `userId`.
    */
   private final EntityDeletionOrUpdateAdapter<TruncatedUserEntity> __deletionAdapterOfTruncatedUserEntity;
   /**
    * Rewrites every column of the row whose `userId` matches the entity's own `userId`.
    */
   private final EntityDeletionOrUpdateAdapter<TruncatedUserEntity> __updateAdapterOfTruncatedUserEntity;
   /**
    * One reusable compiled `DELETE` statement. Each `acquire` must be matched by a `release`, as
    * `deleteAll` does in its outer `finally`.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   /**
    * Only wires adapters to `__db`. The `createQuery` bodies just return strings, so no table
    * access happens here.
    */
   public TruncatedUserDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfTruncatedUserEntity = new EntityInsertionAdapter<TruncatedUserEntity>(__db) {
         @Override
         protected String createQuery() {
            // On a conflict with a unique or key constraint, SQLite deletes the existing row and
            // inserts this one. The eleven placeholders are filled in the same column order by
            // `bind` below.
            return "INSERT OR REPLACE INTO `TruncatedUserEntity` (`userId`,`firstName`,`lastName`,`imageUrl`,`name`,`averageCalories`,`manualFirstName`,`manualLastName`,`manualEmail`,`manualName`,`manualPhotoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, TruncatedUserEntity value) {
            if (value.getUserId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getUserId());
            }

            if (value.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getFirstName());
            }

            if (value.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getLastName());
            }

            if (value.getImageUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getImageUrl());
            }

            if (value.getName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getName());
            }

            if (value.getAverageCalories() == null) {
               statement.bindNull(6);
            } else {
               // `averageCalories` is a boxed `Double`; the null check above runs first, so a
               // missing value is never unboxed. For example, null stores NULL while 1850.5 stores
               // a REAL.
               statement.bindDouble(6, value.getAverageCalories());
            }

            if (value.getManualFirstName() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getManualFirstName());
            }

            if (value.getManualLastName() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getManualLastName());
            }

            if (value.getManualEmail() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getManualEmail());
            }

            if (value.getManualName() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getManualName());
            }

            if (value.getManualPhotoUrl() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getManualPhotoUrl());
            }

         }
      };
      this.__insertAdapterOfTruncatedUserEntity_1 = new EntityInsertionAdapter<TruncatedUserEntity>(__db) {
         @Override
         protected String createQuery() {
            // With OR IGNORE, a row that conflicts with an existing one is skipped and the stored
            // row stays as it was.
            return "INSERT OR IGNORE INTO `TruncatedUserEntity` (`userId`,`firstName`,`lastName`,`imageUrl`,`name`,`averageCalories`,`manualFirstName`,`manualLastName`,`manualEmail`,`manualName`,`manualPhotoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, TruncatedUserEntity value) {
            if (value.getUserId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getUserId());
            }

            if (value.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getFirstName());
            }

            if (value.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getLastName());
            }

            if (value.getImageUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getImageUrl());
            }

            if (value.getName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getName());
            }

            if (value.getAverageCalories() == null) {
               statement.bindNull(6);
            } else {
               statement.bindDouble(6, value.getAverageCalories());
            }

            if (value.getManualFirstName() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getManualFirstName());
            }

            if (value.getManualLastName() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getManualLastName());
            }

            if (value.getManualEmail() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getManualEmail());
            }

            if (value.getManualName() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getManualName());
            }

            if (value.getManualPhotoUrl() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getManualPhotoUrl());
            }

         }
      };
      this.__deletionAdapterOfTruncatedUserEntity = new EntityDeletionOrUpdateAdapter<TruncatedUserEntity>(__db) {
         @Override
         protected String createQuery() {
            // Only the key is bound. A null `userId` binds NULL, and `userId = NULL` is never true
            // in SQL, so such an entity deletes nothing.
            return "DELETE FROM `TruncatedUserEntity` WHERE `userId` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, TruncatedUserEntity value) {
            if (value.getUserId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getUserId());
            }

         }
      };
      this.__updateAdapterOfTruncatedUserEntity = new EntityDeletionOrUpdateAdapter<TruncatedUserEntity>(__db) {
         @Override
         protected String createQuery() {
            // OR ABORT makes a constraint conflict fail this statement and undo its changes. There
            // are twelve placeholders: eleven for SET and one for the WHERE key.
            return "UPDATE OR ABORT `TruncatedUserEntity` SET `userId` = ?,`firstName` = ?,`lastName` = ?,`imageUrl` = ?,`name` = ?,`averageCalories` = ?,`manualFirstName` = ?,`manualLastName` = ?,`manualEmail` = ?,`manualName` = ?,`manualPhotoUrl` = ? WHERE `userId` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, TruncatedUserEntity value) {
            // Parameter 1 sets `userId` from the same getter used for the WHERE key below.
            if (value.getUserId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getUserId());
            }

            if (value.getFirstName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getFirstName());
            }

            if (value.getLastName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getLastName());
            }

            if (value.getImageUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getImageUrl());
            }

            if (value.getName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getName());
            }

            if (value.getAverageCalories() == null) {
               statement.bindNull(6);
            } else {
               statement.bindDouble(6, value.getAverageCalories());
            }

            if (value.getManualFirstName() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getManualFirstName());
            }

            if (value.getManualLastName() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getManualLastName());
            }

            if (value.getManualEmail() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getManualEmail());
            }

            if (value.getManualName() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getManualName());
            }

            if (value.getManualPhotoUrl() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getManualPhotoUrl());
            }

            // Key for the WHERE clause
            if (value.getUserId() == null) {
               // Because parameters 1 and 12 both come from `getUserId`, the key column is
               // rewritten with its current value. This update can never move a row to a new
               // `userId`, and a null id matches no row.
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getUserId());
            }

         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // There is no WHERE clause, so every row is removed. There are no placeholders, so the
            // statement needs no binding before it runs.
            String query = "DELETE FROM TruncatedUserEntity";
            return query;
         }
      };
   }

   /**
    * `Collections.emptyList` gives a shared immutable list, so callers that try to add to it get
    * an `UnsupportedOperationException`.
    */
   public static List<Class<?>> getEmptyList() {
      return Collections.emptyList();
   }

   @Override
   public Object getByUniqueUserId(final String uid, Continuation<? super TruncatedUserEntity> continuation) {
      String _sql = "SELECT * FROM TruncatedUserEntity WHERE userId = ?";
      // The pooled query is sized for one argument. It must be released after use, which the
      // `finally` inside `call` does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null `uid` binds NULL; `userId = NULL` matches no row in SQL, so the method then
      // completes with null.
      if (uid == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, uid);
      }

      // Passed to `execute` so that cancelling the calling coroutine can also cancel the running
      // query.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The `false` flag means this read runs without a transaction. The callable runs away from
      // the caller, and its return value resumes the continuation.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<TruncatedUserEntity>() {
         @Override
         public TruncatedUserEntity call() throws Exception {
            // With the copy flag false, rows are read straight from the live cursor, which is
            // closed in the `finally` below.
            Cursor _cursor = DBUtil.query(TruncatedUserDaoImpl.this.__db, _statement, false, null);

            TruncatedUserEntity _result = null;
            try {
               // Indices are looked up by name because `SELECT *` returns columns in table order.
               // A missing column throws `IllegalArgumentException` before any row is read, and
               // the `finally` still cleans up.
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
               int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfAverageCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "averageCalories");
               int _cursorIndexOfManualFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "manualFirstName");
               int _cursorIndexOfManualLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "manualLastName");
               int _cursorIndexOfManualEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "manualEmail");
               int _cursorIndexOfManualName = CursorUtil.getColumnIndexOrThrow(_cursor, "manualName");
               int _cursorIndexOfManualPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manualPhotoUrl");
               // Only the first row is mapped. An empty result leaves `_result` null, and any
               // further rows with the same `userId` are ignored.
               if (_cursor.moveToFirst()) {
                  String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                  String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }

                  String _tmpLastName;
                  if (_cursor.isNull(_cursorIndexOfLastName)) {
                     _tmpLastName = null;
                  } else {
                     _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                  }

                  String _tmpImageUrl;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  Double _tmpAverageCalories;
                  if (_cursor.isNull(_cursorIndexOfAverageCalories)) {
                     _tmpAverageCalories = null;
                  } else {
                     // `getDouble` returns a primitive, so the `isNull` check above is what keeps
                     // a NULL column as null instead of 0.0.
                     _tmpAverageCalories = _cursor.getDouble(_cursorIndexOfAverageCalories);
                  }

                  String _tmpManualFirstName;
                  if (_cursor.isNull(_cursorIndexOfManualFirstName)) {
                     _tmpManualFirstName = null;
                  } else {
                     _tmpManualFirstName = _cursor.getString(_cursorIndexOfManualFirstName);
                  }

                  String _tmpManualLastName;
                  if (_cursor.isNull(_cursorIndexOfManualLastName)) {
                     _tmpManualLastName = null;
                  } else {
                     _tmpManualLastName = _cursor.getString(_cursorIndexOfManualLastName);
                  }

                  String _tmpManualEmail;
                  if (_cursor.isNull(_cursorIndexOfManualEmail)) {
                     _tmpManualEmail = null;
                  } else {
                     _tmpManualEmail = _cursor.getString(_cursorIndexOfManualEmail);
                  }

                  String _tmpManualName;
                  if (_cursor.isNull(_cursorIndexOfManualName)) {
                     _tmpManualName = null;
                  } else {
                     _tmpManualName = _cursor.getString(_cursorIndexOfManualName);
                  }

                  String _tmpManualPhotoUrl;
                  if (_cursor.isNull(_cursorIndexOfManualPhotoUrl)) {
                     _tmpManualPhotoUrl = null;
                  } else {
                     _tmpManualPhotoUrl = _cursor.getString(_cursorIndexOfManualPhotoUrl);
                  }

                  // Arguments follow the entity constructor's parameter order. A swapped pair of
                  // `String` columns would still compile but would store values in the wrong
                  // fields.
                  _result = new TruncatedUserEntity(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpImageUrl, _tmpName, _tmpAverageCalories, _tmpManualFirstName, _tmpManualLastName, _tmpManualEmail, _tmpManualName, _tmpManualPhotoUrl);
               }
            } finally {
               // Closing the cursor and releasing the pooled statement both happen even when
               // mapping throws. The statement must not be touched after release.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object getAll(Continuation<? super List<TruncatedUserEntity>> continuation) {
      String _sql = "SELECT * FROM TruncatedUserEntity";
      // No placeholders, so the pooled query is acquired with zero arguments and nothing is bound.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<TruncatedUserEntity>>() {
         @Override
         public List<TruncatedUserEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(TruncatedUserDaoImpl.this.__db, _statement, false, null);

            List<TruncatedUserEntity> _result;
            try {
               // Same by-name index lookup as the single-row query. It happens once, before the
               // loop, so each row reuses these indices.
               int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
               int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
               int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfAverageCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "averageCalories");
               int _cursorIndexOfManualFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "manualFirstName");
               int _cursorIndexOfManualLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "manualLastName");
               int _cursorIndexOfManualEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "manualEmail");
               int _cursorIndexOfManualName = CursorUtil.getColumnIndexOrThrow(_cursor, "manualName");
               int _cursorIndexOfManualPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manualPhotoUrl");
               // Capacity comes from the row count. For example, 3 rows give a list sized for 3,
               // and an empty table returns an empty list rather than null.
               _result = new ArrayList<TruncatedUserEntity>(_cursor.getCount());

               // The cursor starts before the first row, so `moveToNext` visits each row exactly
               // once and stops after the last.
               while(_cursor.moveToNext()) {
                  String _tmpUserId;
                  if (_cursor.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                  }

                  String _tmpFirstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                     _tmpFirstName = null;
                  } else {
                     _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  }

                  String _tmpLastName;
                  if (_cursor.isNull(_cursorIndexOfLastName)) {
                     _tmpLastName = null;
                  } else {
                     _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                  }

                  String _tmpImageUrl;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  Double _tmpAverageCalories;
                  if (_cursor.isNull(_cursorIndexOfAverageCalories)) {
                     _tmpAverageCalories = null;
                  } else {
                     _tmpAverageCalories = _cursor.getDouble(_cursorIndexOfAverageCalories);
                  }

                  String _tmpManualFirstName;
                  if (_cursor.isNull(_cursorIndexOfManualFirstName)) {
                     _tmpManualFirstName = null;
                  } else {
                     _tmpManualFirstName = _cursor.getString(_cursorIndexOfManualFirstName);
                  }

                  String _tmpManualLastName;
                  if (_cursor.isNull(_cursorIndexOfManualLastName)) {
                     _tmpManualLastName = null;
                  } else {
                     _tmpManualLastName = _cursor.getString(_cursorIndexOfManualLastName);
                  }

                  String _tmpManualEmail;
                  if (_cursor.isNull(_cursorIndexOfManualEmail)) {
                     _tmpManualEmail = null;
                  } else {
                     _tmpManualEmail = _cursor.getString(_cursorIndexOfManualEmail);
                  }

                  String _tmpManualName;
                  if (_cursor.isNull(_cursorIndexOfManualName)) {
                     _tmpManualName = null;
                  } else {
                     _tmpManualName = _cursor.getString(_cursorIndexOfManualName);
                  }

                  String _tmpManualPhotoUrl;
                  if (_cursor.isNull(_cursorIndexOfManualPhotoUrl)) {
                     _tmpManualPhotoUrl = null;
                  } else {
                     _tmpManualPhotoUrl = _cursor.getString(_cursorIndexOfManualPhotoUrl);
                  }

                  // A new entity is built for every row and appended, so the list order follows
                  // the cursor order.
                  TruncatedUserEntity _item = new TruncatedUserEntity(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpImageUrl, _tmpName, _tmpAverageCalories, _tmpManualFirstName, _tmpManualLastName, _tmpManualEmail, _tmpManualName, _tmpManualPhotoUrl);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
               // Releasing returns the query to Room's pool. The callable's list is then returned
               // as the continuation's result.
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object insertAll(final List<TruncatedUserEntity> entities, Continuation<? super Long[]> continuation) {
      // The `true` flag marks this as a transactional write. This overload takes no cancellation
      // signal, so a started batch is not cut off by cancelling the query.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long[]>() {
         @Override
         public Long[] call() throws Exception {
            // The whole batch shares one transaction. If any row fails, `setTransactionSuccessful`
            // is skipped and `endTransaction` rolls back every row inserted so far.
            TruncatedUserDaoImpl.this.__db.beginTransaction();

            Long[] _result;
            try {
               // Inserts through the OR REPLACE adapter and returns one boxed row id per entity,
               // in list order. For example, two entities give an array of length 2, and an empty
               // list gives an empty array.
               _result = TruncatedUserDaoImpl.this.__insertionAdapterOfTruncatedUserEntity.insertAndReturnIdsArrayBox(entities);
               // Must run after every insert and before `endTransaction`; without it,
               // `endTransaction` discards the inserts.
               TruncatedUserDaoImpl.this.__db.setTransactionSuccessful();
            } finally {
               // Always ends the transaction, committing only if it was marked successful, so the
               // connection is never left inside an open transaction.
               TruncatedUserDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      // Also runs as a transactional write on `__db` with no cancellation signal.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The shared statement is taken before the transaction begins. The outer `finally`
            // returns it even if `beginTransaction` or the delete throws.
            SupportSQLiteStatement _stmt = TruncatedUserDaoImpl.this.__preparedStmtOfDeleteAll.acquire();

            Unit _result;
            try {
               TruncatedUserDaoImpl.this.__db.beginTransaction();

               try {
                  // The affected-row count is discarded. An already empty table deletes 0 rows and
                  // still succeeds.
                  _stmt.executeUpdateDelete();
                  TruncatedUserDaoImpl.this.__db.setTransactionSuccessful();
                  // Kotlin's `Unit` singleton is the completed value handed back to the
                  // continuation.
                  _result = Unit.INSTANCE;
               } finally {
                  // Ending the transaction here, inside the outer `try`, ensures the commit or
                  // rollback happens before the statement is released.
                  TruncatedUserDaoImpl.this.__db.endTransaction();
               }
            } finally {
               // Releasing lets the next `deleteAll` call reuse the same compiled statement. A
               // missing release would leave it held by this call.
               TruncatedUserDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
            }

            return _result;
         }
      }, continuation);
   }

}
