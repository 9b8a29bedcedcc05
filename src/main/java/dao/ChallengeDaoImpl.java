/*
 * Maps ChallengeEntity objects to and from rows of the ChallengeEntity SQLite table through a Room
 * database. The constructor builds reusable statement objects: two insert adapters that differ
 * only in their conflict clause, a delete and an update keyed on challengeId, and a statement that
 * empties the table. The two query methods each hand a Callable to CoroutinesRoom.execute together
 * with the caller's Continuation. insertAll writes a batch inside one transaction and returns row
 * ids, and getByUniqueChallengeId reads at most one row and rebuilds the entity. Nullable values
 * are bound as SQL NULL and booleans as 0/1 integers, and the activities list passes through one
 * shared ListConverters instance in both directions.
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

import app.soltatia.data.local.dao.ChallengeDao;

import converter.ListConverters;
import entity.ChallengeEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements ChallengeDao over a single RoomDatabase. Every adapter and statement is created once
 * in the constructor and kept for the life of the object.
 */
public final class ChallengeDaoImpl implements ChallengeDao {
  /**
   * The database that every adapter and query runs against. It is also passed to
   * CoroutinesRoom.execute, which schedules the work for that database.
   */
  private final RoomDatabase __db;

  /**
   * Insert using INSERT OR REPLACE. On a uniqueness conflict, SQLite removes the existing row and
   * inserts the new one, so the stored row ends up matching the entity.
   */
  private final EntityInsertionAdapter<ChallengeEntity> __insertAdapterOfChallengeEntity;

  /**
   * Insert using INSERT OR IGNORE. On a uniqueness conflict, the new row is skipped and the
   * existing row is left unchanged.
   */
  private final EntityInsertionAdapter<ChallengeEntity> __insertOrIgnoreAdapterOfChallengeEntity;

  /**
   * Deletes by matching challengeId only. The entity's other fields play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<ChallengeEntity> __deleteAdapterOfChallengeEntity;

  /**
   * Update using UPDATE OR ABORT, so a constraint violation aborts the statement instead of
   * overwriting another row.
   */
  private final EntityDeletionOrUpdateAdapter<ChallengeEntity> __updateAdapterOfChallengeEntity;

  /**
   * Statement that deletes every row. It has no WHERE clause and no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Shared converter. fromList turns activities into one column value on every write path, and
   * toList turns it back on read, so a change to one format needs the other to match.
   */
  private final ListConverters __listConverters = new ListConverters();

  /**
   * Only builds the adapters and statements. No SQL runs until one of them is used.
   */
  public ChallengeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChallengeEntity = new EntityInsertionAdapter<ChallengeEntity>(
        __db) {
      @Override
      protected String createQuery() {
        // The order of this column list fixes placeholder positions 1 to 22, and bind below relies
        // on those positions. Adding a column means changing the list, the placeholder count and
        // the bind indices together.
        return "INSERT OR REPLACE INTO `ChallengeEntity` (`challengeId`,`teamId`,`target`,`startDate`,`endDate`,`description`,`actualCompletionDays`,`completedDate`,`completed`,`totalEnergy`,`totalReps`,`teamStreak`,`maxStreak`,`activities`,`isInfiniteChallenge`,`showAllTimeHigh`,`allTimeHigh`,`isFundraiserEvent`,`fundraiserUrl`,`fundraiserTotalRaised`,`fundraiserTarget`,`isRepChallenge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ChallengeEntity entity) {
        // bindString does not take null, so each nullable string is bound with bindNull when it is
        // absent.
        if (entity.getChallengeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChallengeId());
        }
        if (entity.getTeamId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTeamId());
        }
        // target is a primitive double, so it needs no null check.
        statement.bindDouble(3, entity.getTarget());
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        // actualCompletionDays is a nullable Integer. It is widened to long for binding, or stored
        // as NULL when absent.
        if (entity.getActualCompletionDays() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActualCompletionDays());
        }
        if (entity.getCompletedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCompletedDate());
        }
        // Booleans are stored as integers, for example completed true becomes 1 and false becomes
        // 0. The read path maps any non-zero value back to true.
        final int _tmp = entity.getCompleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindDouble(10, entity.getTotalEnergy());
        statement.bindDouble(11, entity.getTotalReps());
        statement.bindLong(12, entity.getTeamStreak());
        statement.bindLong(13, entity.getMaxStreak());
        // The activity list is flattened to a single string by the converter. A null result from
        // the converter is stored as NULL.
        final String _tmp_1 = __listConverters.fromList(entity.getActivities());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final int _tmp_2 = entity.isInfiniteChallenge() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = entity.getShowAllTimeHigh() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        // allTimeHigh is bound as a long, and the read path fetches it with getLong, so values
        // beyond int range survive.
        statement.bindLong(17, entity.getAllTimeHigh());
        final int _tmp_4 = entity.isFundraiserEvent() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        if (entity.getFundraiserUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getFundraiserUrl());
        }
        // The fundraiser amounts are boxed Doubles, so an absent amount is stored as NULL rather
        // than 0.0.
        if (entity.getFundraiserTotalRaised() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getFundraiserTotalRaised());
        }
        if (entity.getFundraiserTarget() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getFundraiserTarget());
        }
        // Placeholder 22, the last one, matches the final column in the list above.
        final int _tmp_5 = entity.isRepChallenge() ? 1 : 0;
        statement.bindLong(22, _tmp_5);
      }
    };
    this.__insertOrIgnoreAdapterOfChallengeEntity = new EntityInsertionAdapter<ChallengeEntity>(
        __db) {
      @Override
      protected String createQuery() {
        // Same column list and placeholders as the replace adapter; only the conflict clause
        // differs. The two bind bodies must stay in step with each other.
        return "INSERT OR IGNORE INTO `ChallengeEntity` (`challengeId`,`teamId`,`target`,`startDate`,`endDate`,`description`,`actualCompletionDays`,`completedDate`,`completed`,`totalEnergy`,`totalReps`,`teamStreak`,`maxStreak`,`activities`,`isInfiniteChallenge`,`showAllTimeHigh`,`allTimeHigh`,`isFundraiserEvent`,`fundraiserUrl`,`fundraiserTotalRaised`,`fundraiserTarget`,`isRepChallenge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ChallengeEntity entity) {
        // The binding is identical to the replace adapter, position for position.
        if (entity.getChallengeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChallengeId());
        }
        if (entity.getTeamId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTeamId());
        }
        statement.bindDouble(3, entity.getTarget());
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getActualCompletionDays() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActualCompletionDays());
        }
        if (entity.getCompletedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCompletedDate());
        }
        final int _tmp = entity.getCompleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindDouble(10, entity.getTotalEnergy());
        statement.bindDouble(11, entity.getTotalReps());
        statement.bindLong(12, entity.getTeamStreak());
        statement.bindLong(13, entity.getMaxStreak());
        final String _tmp_1 = __listConverters.fromList(entity.getActivities());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final int _tmp_2 = entity.isInfiniteChallenge() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = entity.getShowAllTimeHigh() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        statement.bindLong(17, entity.getAllTimeHigh());
        final int _tmp_4 = entity.isFundraiserEvent() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        if (entity.getFundraiserUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getFundraiserUrl());
        }
        if (entity.getFundraiserTotalRaised() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getFundraiserTotalRaised());
        }
        if (entity.getFundraiserTarget() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getFundraiserTarget());
        }
        final int _tmp_5 = entity.isRepChallenge() ? 1 : 0;
        statement.bindLong(22, _tmp_5);
      }
    };
    this.__deleteAdapterOfChallengeEntity = new EntityDeletionOrUpdateAdapter<ChallengeEntity>(__db) {
      @Override
      protected String createQuery() {
        // A single placeholder, the challengeId of the entity being deleted.
        return "DELETE FROM `ChallengeEntity` WHERE `challengeId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ChallengeEntity entity) {
        // A null id binds NULL. In SQL, challengeId = NULL is never true, so no row is deleted in
        // that case.
        if (entity.getChallengeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChallengeId());
        }
      }
    };
    this.__updateAdapterOfChallengeEntity = new EntityDeletionOrUpdateAdapter<ChallengeEntity>(__db) {
      @Override
      protected String createQuery() {
        // There are 23 placeholders. Positions 1 to 22 are the SET values in insert column order,
        // and position 23 is the WHERE key.
        return "UPDATE OR ABORT `ChallengeEntity` SET `challengeId` = ?,`teamId` = ?,`target` = ?,`startDate` = ?,`endDate` = ?,`description` = ?,`actualCompletionDays` = ?,`completedDate` = ?,`completed` = ?,`totalEnergy` = ?,`totalReps` = ?,`teamStreak` = ?,`maxStreak` = ?,`activities` = ?,`isInfiniteChallenge` = ?,`showAllTimeHigh` = ?,`allTimeHigh` = ?,`isFundraiserEvent` = ?,`fundraiserUrl` = ?,`fundraiserTotalRaised` = ?,`fundraiserTarget` = ?,`isRepChallenge` = ? WHERE `challengeId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ChallengeEntity entity) {
        // Positions 1 to 22 are bound exactly as in the insert adapters.
        if (entity.getChallengeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChallengeId());
        }
        if (entity.getTeamId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTeamId());
        }
        statement.bindDouble(3, entity.getTarget());
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEndDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getActualCompletionDays() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActualCompletionDays());
        }
        if (entity.getCompletedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCompletedDate());
        }
        final int _tmp = entity.getCompleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindDouble(10, entity.getTotalEnergy());
        statement.bindDouble(11, entity.getTotalReps());
        statement.bindLong(12, entity.getTeamStreak());
        statement.bindLong(13, entity.getMaxStreak());
        final String _tmp_1 = __listConverters.fromList(entity.getActivities());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        final int _tmp_2 = entity.isInfiniteChallenge() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = entity.getShowAllTimeHigh() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        statement.bindLong(17, entity.getAllTimeHigh());
        final int _tmp_4 = entity.isFundraiserEvent() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        if (entity.getFundraiserUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getFundraiserUrl());
        }
        if (entity.getFundraiserTotalRaised() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getFundraiserTotalRaised());
        }
        if (entity.getFundraiserTarget() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getFundraiserTarget());
        }
        final int _tmp_5 = entity.isRepChallenge() ? 1 : 0;
        statement.bindLong(22, _tmp_5);
        // The WHERE key comes from the same entity as the SET value for challengeId. The matching
        // row is therefore rewritten in place, and the id itself cannot be changed through this
        // update.
        if (entity.getChallengeId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getChallengeId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows from the table in one statement.
        final String _query = "DELETE FROM ChallengeEntity";
        return _query;
      }
    };
  }

  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<ChallengeEntity> challenges,
      final Continuation<? super Long[]> $completion) {
    // The true flag runs the Callable as a transactional write. The Object return follows the
    // Kotlin suspend convention: it is either the result or a suspension marker, with the result
    // delivered through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        // An explicit transaction makes the whole batch commit together. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
        // batch.
        __db.beginTransaction();
        try {
          // Returns one boxed row id per entity, in list order, using the INSERT OR REPLACE
          // adapter. An empty list gives an empty array.
          final Long[] _result = __insertAdapterOfChallengeEntity.insertAndReturnIdsArrayBox(challenges);
          // Must come after every insert has succeeded and before endTransaction, otherwise the
          // work is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so the transaction is never left open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByUniqueChallengeId(final String challengeId,
      final Continuation<? super ChallengeEntity> $completion) {
    // The id goes in through a placeholder rather than string concatenation.
    final String _sql = "SELECT * FROM ChallengeEntity WHERE challengeId = ?";
    // Reserves a statement with one argument slot. It is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. challengeId = NULL never matches, so the query finds no row and the
    // method yields null.
    if (challengeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, challengeId);
    }
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChallengeEntity>() {
      @Override
      public ChallengeEntity call() throws Exception {
        // Runs the bound query and returns a cursor over the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, so the code does not depend on the column
          // order of SELECT *. getColumnIndexOrThrow throws if any of the 22 columns is missing
          // from the table.
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActualCompletionDays = CursorUtil.getColumnIndexOrThrow(_cursor, "actualCompletionDays");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfTotalEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnergy");
          final int _cursorIndexOfTotalReps = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReps");
          final int _cursorIndexOfTeamStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "teamStreak");
          final int _cursorIndexOfMaxStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStreak");
          final int _cursorIndexOfActivities = CursorUtil.getColumnIndexOrThrow(_cursor, "activities");
          final int _cursorIndexOfIsInfiniteChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "isInfiniteChallenge");
          final int _cursorIndexOfShowAllTimeHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "showAllTimeHigh");
          final int _cursorIndexOfAllTimeHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "allTimeHigh");
          final int _cursorIndexOfIsFundraiserEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isFundraiserEvent");
          final int _cursorIndexOfFundraiserUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fundraiserUrl");
          final int _cursorIndexOfFundraiserTotalRaised = CursorUtil.getColumnIndexOrThrow(_cursor, "fundraiserTotalRaised");
          final int _cursorIndexOfFundraiserTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "fundraiserTarget");
          final int _cursorIndexOfIsRepChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepChallenge");
          final ChallengeEntity _result;
          // Only the first row is used, and any further matches are ignored. An empty result makes
          // the method return null.
          if (_cursor.moveToFirst()) {
            final String _tmpChallengeId;
            // Each nullable column is checked with isNull before it is read, keeping NULL distinct
            // from an empty string.
            if (_cursor.isNull(_cursorIndexOfChallengeId)) {
              _tmpChallengeId = null;
            } else {
              _tmpChallengeId = _cursor.getString(_cursorIndexOfChallengeId);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final double _tmpTarget;
            // target is read directly with no null check, matching its primitive binding on write.
            _tmpTarget = _cursor.getDouble(_cursorIndexOfTarget);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // Boxed Integer, so a NULL completion-day count comes back as null rather than 0.
            final Integer _tmpActualCompletionDays;
            if (_cursor.isNull(_cursorIndexOfActualCompletionDays)) {
              _tmpActualCompletionDays = null;
            } else {
              _tmpActualCompletionDays = _cursor.getInt(_cursorIndexOfActualCompletionDays);
            }
            final String _tmpCompletedDate;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmpCompletedDate = null;
            } else {
              _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
            }
            final boolean _tmpCompleted;
            final int _tmp;
            // Any non-zero stored value means true. For example, 1 becomes true and 0 becomes
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp != 0;
            final double _tmpTotalEnergy;
            _tmpTotalEnergy = _cursor.getDouble(_cursorIndexOfTotalEnergy);
            final double _tmpTotalReps;
            _tmpTotalReps = _cursor.getDouble(_cursorIndexOfTotalReps);
            final int _tmpTeamStreak;
            _tmpTeamStreak = _cursor.getInt(_cursorIndexOfTeamStreak);
            final int _tmpMaxStreak;
            _tmpMaxStreak = _cursor.getInt(_cursorIndexOfMaxStreak);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActivities)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfActivities);
            }
            final List<String> _tmpActivities;
            // toList receives null when the column is NULL. What it returns in that case is
            // decided by ListConverters.
            _tmpActivities = __listConverters.toList(_tmp_1);
            final boolean _tmpIsInfiniteChallenge;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsInfiniteChallenge);
            _tmpIsInfiniteChallenge = _tmp_2 != 0;
            final boolean _tmpShowAllTimeHigh;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowAllTimeHigh);
            _tmpShowAllTimeHigh = _tmp_3 != 0;
            final long _tmpAllTimeHigh;
            // Read as a long to match the bindLong on write.
            _tmpAllTimeHigh = _cursor.getLong(_cursorIndexOfAllTimeHigh);
            final boolean _tmpIsFundraiserEvent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFundraiserEvent);
            _tmpIsFundraiserEvent = _tmp_4 != 0;
            final String _tmpFundraiserUrl;
            if (_cursor.isNull(_cursorIndexOfFundraiserUrl)) {
              _tmpFundraiserUrl = null;
            } else {
              _tmpFundraiserUrl = _cursor.getString(_cursorIndexOfFundraiserUrl);
            }
            // Boxed Double, so a NULL amount comes back as null rather than 0.0.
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
            final boolean _tmpIsRepChallenge;
            final int _tmp_5;
            // Same non-zero rule as the other boolean columns.
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsRepChallenge);
            _tmpIsRepChallenge = _tmp_5 != 0;
            // The 22 arguments follow the column order used on write. They must line up with the
            // parameter order of the ChallengeEntity constructor.
            _result = new ChallengeEntity(_tmpChallengeId,_tmpTeamId,_tmpTarget,_tmpStartDate,_tmpEndDate,_tmpDescription,_tmpActualCompletionDays,_tmpCompletedDate,_tmpCompleted,_tmpTotalEnergy,_tmpTotalReps,_tmpTeamStreak,_tmpMaxStreak,_tmpActivities,_tmpIsInfiniteChallenge,_tmpShowAllTimeHigh,_tmpAllTimeHigh,_tmpIsFundraiserEvent,_tmpFundraiserUrl,_tmpFundraiserTotalRaised,_tmpFundraiserTarget,_tmpIsRepChallenge);
          } else {
            // No matching row, so the result is null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement both happen in finally, so they run
          // even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
