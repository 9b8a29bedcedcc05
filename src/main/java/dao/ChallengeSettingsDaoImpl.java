/*
 * Persists challenge settings to a SQLite table through Room, converting each
 * ChallengeSettingsEntity to and from a fourteen-column row. The constructor builds statement
 * adapters tied to the shared database, and each adapter binds entity getters to positional
 * parameters in the column order of its SQL. insertAll runs the replace-on-conflict adapter inside
 * a transaction on a coroutine and returns the new row ids. getSettingsForChallenge runs a
 * parameterized select and builds an entity from the first row, or returns null. Date-times pass
 * through the shared converter as strings, and booleans are stored as the integers 0 and 1.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.soltatia.data.local.dao.ChallengeSettingsDao;

import converters.IsoDateTimeConverter;

import entity.ChallengeSettingsEntity;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

public final class ChallengeSettingsDaoImpl implements ChallengeSettingsDao {
  private final RoomDatabase __db;

  /**
   * Writes a row with INSERT OR REPLACE: on a uniqueness conflict SQLite deletes the existing row
   * and inserts the new one instead of failing.
   */
  private final EntityInsertionAdapter<ChallengeSettingsEntity> __insertAdapterOfChallengeSettingsEntity;

  /**
   * Same binding as the replace adapter, but INSERT OR IGNORE skips a conflicting row and leaves
   * the stored row unchanged.
   */
  private final EntityInsertionAdapter<ChallengeSettingsEntity> __insertOrIgnoreAdapterOfChallengeSettingsEntity;

  /**
   * Deletes rows by challengeId only; the other fields of the entity passed in are not read.
   */
  private final EntityDeletionOrUpdateAdapter<ChallengeSettingsEntity> __deleteAdapterOfChallengeSettingsEntity;

  private final EntityDeletionOrUpdateAdapter<ChallengeSettingsEntity> __updateAdapterOfChallengeSettingsEntity;

  /**
   * Reusable statement that deletes every row of the table, with no parameters to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Single converter instance used by all adapters and reads, so dates are written and parsed in
   * one string format.
   */
  private final IsoDateTimeConverter converter = IsoDateTimeConverter.INSTANCE;

  public ChallengeSettingsDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter indexes 1 to 14 must follow the column list in createQuery; if a column is added
    // or moved, both places must change together or values land in the wrong columns.
    this.__insertAdapterOfChallengeSettingsEntity = new EntityInsertionAdapter<ChallengeSettingsEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ChallengeSettingsEntity entity) {
        // Each nullable field is bound with bindNull when absent, because the binder has no
        // overload that takes a null object.
        if (entity.getChallengeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChallengeId());
        }
        if (entity.getDurationInDays() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDurationInDays());
        }
        // Booleans are stored as integers, so true is bound as 1 and false as 0; the read path
        // turns any non-zero value back into true.
        final int _tmp = entity.isInfiniteChallenge() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // A null date-time, or one the converter turns into null, is stored as SQL NULL; otherwise
        // it is stored as the formatted string.
        final String _tmp_1 = converter.formatDateTime(entity.getStartDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = converter.formatDateTime(entity.getEndDateTime());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // target has no null branch and is always bound as a plain double.
        statement.bindDouble(6, entity.getTarget());
        final int _tmp_3 = entity.isShowAllTimeHigh() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.isAutoStartChallenge() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.isRepChallenge() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.isFundraiserEvent() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        if (entity.getFundraiserUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFundraiserUrl());
        }
        if (entity.getFundraiserTotalRaised() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getFundraiserTotalRaised());
        }
        if (entity.getFundraiserTarget() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getFundraiserTarget());
        }
        if (entity.getFundraiserType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFundraiserType());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChallengeSettingsEntity` (`challengeId`,`durationInDays`,`isInfiniteChallenge`,`startDateTime`,`endDateTime`,`target`,`showAllTimeHigh`,`autoStartChallenge`,`isRepChallenge`,`isFundraiserEvent`,`fundraiserUrl`,`fundraiserTotalRaised`,`fundraiserTarget`,`fundraiserType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Kept in step with the replace adapter; only the conflict clause in its SQL differs.
    this.__insertOrIgnoreAdapterOfChallengeSettingsEntity = new EntityInsertionAdapter<ChallengeSettingsEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ChallengeSettingsEntity entity) {
        if (entity.getChallengeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChallengeId());
        }
        if (entity.getDurationInDays() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDurationInDays());
        }
        final int _tmp = entity.isInfiniteChallenge() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = converter.formatDateTime(entity.getStartDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = converter.formatDateTime(entity.getEndDateTime());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        statement.bindDouble(6, entity.getTarget());
        final int _tmp_3 = entity.isShowAllTimeHigh() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.isAutoStartChallenge() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.isRepChallenge() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.isFundraiserEvent() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        if (entity.getFundraiserUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFundraiserUrl());
        }
        if (entity.getFundraiserTotalRaised() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getFundraiserTotalRaised());
        }
        if (entity.getFundraiserTarget() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getFundraiserTarget());
        }
        if (entity.getFundraiserType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFundraiserType());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ChallengeSettingsEntity` (`challengeId`,`durationInDays`,`isInfiniteChallenge`,`startDateTime`,`endDateTime`,`target`,`showAllTimeHigh`,`autoStartChallenge`,`isRepChallenge`,`isFundraiserEvent`,`fundraiserUrl`,`fundraiserTotalRaised`,`fundraiserTarget`,`fundraiserType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The single bound parameter is the key used in the WHERE clause.
    this.__deleteAdapterOfChallengeSettingsEntity = new EntityDeletionOrUpdateAdapter<ChallengeSettingsEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ChallengeSettingsEntity entity) {
        if (entity.getChallengeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChallengeId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ChallengeSettingsEntity` WHERE `challengeId` = ?";
      }
    };
    // Binds the same fourteen columns as the insert adapters, then binds challengeId a second time
    // as parameter 15 for the WHERE clause.
    this.__updateAdapterOfChallengeSettingsEntity = new EntityDeletionOrUpdateAdapter<ChallengeSettingsEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ChallengeSettingsEntity entity) {
        if (entity.getChallengeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChallengeId());
        }
        if (entity.getDurationInDays() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDurationInDays());
        }
        final int _tmp = entity.isInfiniteChallenge() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final String _tmp_1 = converter.formatDateTime(entity.getStartDateTime());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = converter.formatDateTime(entity.getEndDateTime());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        statement.bindDouble(6, entity.getTarget());
        final int _tmp_3 = entity.isShowAllTimeHigh() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.isAutoStartChallenge() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.isRepChallenge() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.isFundraiserEvent() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        if (entity.getFundraiserUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFundraiserUrl());
        }
        if (entity.getFundraiserTotalRaised() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getFundraiserTotalRaised());
        }
        if (entity.getFundraiserTarget() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getFundraiserTarget());
        }
        if (entity.getFundraiserType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFundraiserType());
        }
        // Parameter 15 selects the row to change by the entity's current challengeId; because
        // parameter 1 sets the same value, the key stays the same.
        if (entity.getChallengeId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getChallengeId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement and rolls back its changes if a constraint is
        // violated, rather than replacing or ignoring.
        return "UPDATE OR ABORT `ChallengeSettingsEntity` SET `challengeId` = ?,`durationInDays` = ?,`isInfiniteChallenge` = ?,`startDateTime` = ?,`endDateTime` = ?,`target` = ?,`showAllTimeHigh` = ?,`autoStartChallenge` = ?,`isRepChallenge` = ?,`isFundraiserEvent` = ?,`fundraiserUrl` = ?,`fundraiserTotalRaised` = ?,`fundraiserTarget` = ?,`fundraiserType` = ? WHERE `challengeId` = ?";
      }
    };
    // SharedSQLiteStatement hands out one compiled statement at a time and must get it back
    // through release after use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChallengeSettingsEntity";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list; adding to it throws UnsupportedOperationException.
   */
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<ChallengeSettingsEntity> entities,
      final Continuation<? super Long[]> $completion) {
    // The true argument runs the work as a write transaction on Room's coroutine path, so the
    // caller suspends until the insert ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        // Wrapping the batch in one transaction makes the list insert all-or-nothing: if any row
        // throws, endTransaction runs without setTransactionSuccessful and every row is rolled
        // back.
        __db.beginTransaction();
        try {
          // Returns one boxed row id per entity, in list order; for a list of three entities the
          // array holds three ids, and an empty list gives an empty array.
          final Long[] _result = __insertAdapterOfChallengeSettingsEntity.insertAndReturnIdsArrayBox(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSettingsForChallenge(final String challengeId,
      final Continuation<? super ChallengeSettingsEntity> $completion) {
    // The id is bound as a parameter, not concatenated into the SQL, so quotes in it cannot change
    // the query.
    final String _sql = "SELECT * FROM ChallengeSettingsEntity WHERE challengeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (challengeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, challengeId);
    }
    // The cancellation signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChallengeSettingsEntity>() {
      @Override
      @Nullable
      public ChallengeSettingsEntity call() throws Exception {
        // Read-only query, so false is passed for the transaction flag and no write transaction is
        // opened.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the select * column order does not matter; a
          // missing column throws IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
          final int _cursorIndexOfDurationInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInDays");
          final int _cursorIndexOfIsInfiniteChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "isInfiniteChallenge");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfShowAllTimeHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "showAllTimeHigh");
          final int _cursorIndexOfAutoStartChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "autoStartChallenge");
          final int _cursorIndexOfIsRepChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepChallenge");
          final int _cursorIndexOfIsFundraiserEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isFundraiserEvent");
          final int _cursorIndexOfFundraiserUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fundraiserUrl");
          final int _cursorIndexOfFundraiserTotalRaised = CursorUtil.getColumnIndexOrThrow(_cursor, "fundraiserTotalRaised");
          final int _cursorIndexOfFundraiserTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "fundraiserTarget");
          final int _cursorIndexOfFundraiserType = CursorUtil.getColumnIndexOrThrow(_cursor, "fundraiserType");
          final ChallengeSettingsEntity _result;
          // Only the first row is used; any further rows that match are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpChallengeId;
            if (_cursor.isNull(_cursorIndexOfChallengeId)) {
              _tmpChallengeId = null;
            } else {
              _tmpChallengeId = _cursor.getString(_cursorIndexOfChallengeId);
            }
            final Integer _tmpDurationInDays;
            if (_cursor.isNull(_cursorIndexOfDurationInDays)) {
              _tmpDurationInDays = null;
            } else {
              _tmpDurationInDays = _cursor.getInt(_cursorIndexOfDurationInDays);
            }
            final boolean _tmpIsInfiniteChallenge;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInfiniteChallenge);
            // A stored 1 gives true and 0 gives false; any other non-zero value, such as 2, also
            // reads as true.
            _tmpIsInfiniteChallenge = _tmp != 0;
            final LocalDateTime _tmpStartDateTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDateTime);
            }
            // A NULL column is passed on as null, so the converter decides what a missing date
            // becomes.
            _tmpStartDateTime = converter.parseDateTime(_tmp_1);
            final LocalDateTime _tmpEndDateTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndDateTime);
            }
            _tmpEndDateTime = converter.parseDateTime(_tmp_2);
            final double _tmpTarget;
            // No null check here; a NULL target reads as 0.0 through getDouble.
            _tmpTarget = _cursor.getDouble(_cursorIndexOfTarget);
            final boolean _tmpShowAllTimeHigh;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowAllTimeHigh);
            _tmpShowAllTimeHigh = _tmp_3 != 0;
            final boolean _tmpAutoStartChallenge;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoStartChallenge);
            _tmpAutoStartChallenge = _tmp_4 != 0;
            final boolean _tmpIsRepChallenge;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRepChallenge);
            _tmpIsRepChallenge = _tmp_5 != 0;
            final boolean _tmpIsFundraiserEvent;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFundraiserEvent);
            _tmpIsFundraiserEvent = _tmp_6 != 0;
            final String _tmpFundraiserUrl;
            if (_cursor.isNull(_cursorIndexOfFundraiserUrl)) {
              _tmpFundraiserUrl = null;
            } else {
              _tmpFundraiserUrl = _cursor.getString(_cursorIndexOfFundraiserUrl);
            }
            final Double _tmpFundraiserTotalRaised;
            if (_cursor.isNull(_cursorIndexOfFundraiserTotalRaised)) {
              _tmpFundraiserTotalRaised = null;
            } else {
              _tmpFundraiserTotalRaised = _cursor.getDouble(_cursorIndexOfFundraiserTotalRaised);
            }
            final Double _tmpFundraiserTarget;
            if (_cursor.isNull(_cursorIndexOfFundraiserTarget)) {
              _tmpFundraiserTarget = null;
            } else {
              _tmpFundraiserTarget = _cursor.getDouble(_cursorIndexOfFundraiserTarget);
            }
            final String _tmpFundraiserType;
            if (_cursor.isNull(_cursorIndexOfFundraiserType)) {
              _tmpFundraiserType = null;
            } else {
              _tmpFundraiserType = _cursor.getString(_cursorIndexOfFundraiserType);
            }
            // Constructor arguments follow the field order of the entity's constructor, not the
            // cursor indexes, so a change to that constructor must change this call too.
            _result = new ChallengeSettingsEntity(_tmpChallengeId,_tmpDurationInDays,_tmpIsInfiniteChallenge,_tmpStartDateTime,_tmpEndDateTime,_tmpTarget,_tmpShowAllTimeHigh,_tmpAutoStartChallenge,_tmpIsRepChallenge,_tmpIsFundraiserEvent,_tmpFundraiserUrl,_tmpFundraiserTotalRaised,_tmpFundraiserTarget,_tmpFundraiserType);
          } else {
            // No matching row gives null, which is why call is marked Nullable.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query is released even when reading throws, so
          // neither leaks across calls.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
