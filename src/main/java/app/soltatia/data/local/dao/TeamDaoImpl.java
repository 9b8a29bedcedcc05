/*
 * Stores and reads team records in a local SQLite table through Room, mapping the twelve fields of
 * each TeamEntity to columns and back. The constructor builds reusable statements: a replacing
 * insert, an ignoring insert, a delete and an update keyed by teamId, and a delete that clears the
 * table. The suspend methods then run these statements. Each method hands a Callable to
 * CoroutinesRoom.execute and returns its result through the coroutine continuation. Writes wrap
 * their work in begin, mark-successful and end transaction calls, so a failure rolls the whole
 * batch back. Reads turn cursor rows back into TeamEntity objects, using the same list converter
 * as the writes and reading 0/1 integers as booleans.
 */
package app.soltatia.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import entity.TeamEntity;

import converter.ListConverters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TeamDaoImpl implements TeamDao {
   /**
    * Database that every statement, query and transaction in this class runs against.
    */
   private final RoomDatabase __db;
   /**
    * Replacing insert, used by insertAll; a row that conflicts with an existing one overwrites it.
    */
   private final EntityInsertionAdapter<TeamEntity> __insertAdapterOfTeamEntity;
   /**
    * Ignoring insert with exactly the same column bindings as the replacing one; only the conflict
    * clause differs.
    */
   private final EntityInsertionAdapter<TeamEntity> __insertAdapterOfTeamEntity_1;
   /**
    * Deletes by primary-key column teamId only; the entity's other fields are never bound.
    */
   private final EntityDeletionOrUpdateAdapter<TeamEntity> __deleteAdapterOfTeamEntity;
   /**
    * Updates every column of the row whose teamId matches the entity's own teamId.
    */
   private final EntityDeletionOrUpdateAdapter<TeamEntity> __updateAdapterOfTeamEntity;
   /**
    * One converter instance shared by all binds and reads, so lists written with fromList are read
    * back with toList of the same object.
    */
   private final ListConverters __converters = new ListConverters();
   /**
    * Shared statement that clears the whole table; deleteAll acquires it before use and releases
    * it afterwards.
    */
   private final SharedSQLiteStatement __preparedStmtOfClearTeams;

   /**
    * Builds all adapters up front so that each later call only binds values and executes.
    */
   public TeamDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfTeamEntity = new EntityInsertionAdapter<TeamEntity>(__db) {
         @Override
         protected String createQuery() {
            // The column order here fixes placeholder indexes 1 to 12, which bind must follow
            // exactly; adding a column means changing both places.
            return "INSERT OR REPLACE INTO `TeamEntity` (`teamId`,`name`,`description`,`admin`,`members`,`challenges`,`code`,`conceded`,`personal`,`creationDate`,`mostRecentChallengeId`,`autoStartChallengeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds one entity into the twelve placeholders; each nullable string is checked so that
         // a null field is stored as SQL NULL.
         @Override
         protected void bind(final SupportSQLiteStatement statement,
             final TeamEntity entity) {
            if (entity.getTeamId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getTeamId());
            }
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }
            if (entity.getDescription() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getDescription());
            }
            if (entity.getAdmin() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getAdmin());
            }
            // Members are stored as a single string produced by the converter; if the converter
            // returns null, the column is written as NULL.
            final String _tmp = __converters.fromList(entity.getMembers());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }
            // Challenges go through the same converter as members and occupy placeholder 6.
            final String _tmp_1 = __converters.fromList(entity.getChallenges());
            if (_tmp_1 == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp_1);
            }
            if (entity.getCode() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getCode());
            }
            // Booleans are stored as the integers 1 or 0; reads treat any nonzero value as true.
            final int _tmp_2 = entity.isConceded() ? 1 : 0;
            statement.bindLong(8, _tmp_2);
            final int _tmp_3 = entity.isPersonal() ? 1 : 0;
            statement.bindLong(9, _tmp_3);
            // Creation date is kept as a plain string, with no date conversion on write or read.
            if (entity.getCreationDate() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getCreationDate());
            }
            if (entity.getMostRecentChallengeId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getMostRecentChallengeId());
            }
            if (entity.getAutoStartChallengeId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getAutoStartChallengeId());
            }
         }
      };
      this.__insertAdapterOfTeamEntity_1 = new EntityInsertionAdapter<TeamEntity>(__db) {
         @Override
         protected String createQuery() {
            // On a conflict this variant keeps the existing row and skips the new one instead of
            // replacing it.
            return "INSERT OR IGNORE INTO `TeamEntity` (`teamId`,`name`,`description`,`admin`,`members`,`challenges`,`code`,`conceded`,`personal`,`creationDate`,`mostRecentChallengeId`,`autoStartChallengeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Bind logic matches the replacing adapter field for field, so both inserts write
         // identical column values.
         @Override
         protected void bind(final SupportSQLiteStatement statement,
             final TeamEntity entity) {
            if (entity.getTeamId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getTeamId());
            }
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }
            if (entity.getDescription() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getDescription());
            }
            if (entity.getAdmin() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getAdmin());
            }
            final String _tmp = __converters.fromList(entity.getMembers());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }
            final String _tmp_1 = __converters.fromList(entity.getChallenges());
            if (_tmp_1 == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp_1);
            }
            if (entity.getCode() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getCode());
            }
            final int _tmp_2 = entity.isConceded() ? 1 : 0;
            statement.bindLong(8, _tmp_2);
            final int _tmp_3 = entity.isPersonal() ? 1 : 0;
            statement.bindLong(9, _tmp_3);
            if (entity.getCreationDate() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getCreationDate());
            }
            if (entity.getMostRecentChallengeId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getMostRecentChallengeId());
            }
            if (entity.getAutoStartChallengeId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getAutoStartChallengeId());
            }
         }
      };
      this.__deleteAdapterOfTeamEntity = new EntityDeletionOrUpdateAdapter<TeamEntity>(__db) {
         @Override
         protected String createQuery() {
            // Only the key is matched, so deleting an entity whose other fields are out of date
            // still removes the stored row.
            return "DELETE FROM `TeamEntity` WHERE `teamId` = ?";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement,
             final TeamEntity entity) {
            // A null teamId binds NULL, and in SQL `teamId = NULL` is never true, so such a delete
            // removes nothing and reports 0 rows.
            if (entity.getTeamId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getTeamId());
            }
         }
      };
      this.__updateAdapterOfTeamEntity = new EntityDeletionOrUpdateAdapter<TeamEntity>(__db) {
         @Override
         protected String createQuery() {
            // Twelve SET placeholders plus a thirteenth in WHERE; OR ABORT makes a constraint
            // violation abort the statement.
            return "UPDATE OR ABORT `TeamEntity` SET `teamId` = ?,`name` = ?,`description` = ?,`admin` = ?,`members` = ?,`challenges` = ?,`code` = ?,`conceded` = ?,`personal` = ?,`creationDate` = ?,`mostRecentChallengeId` = ?,`autoStartChallengeId` = ? WHERE `teamId` = ?";
         }

         // Placeholders 1 to 12 mirror the insert binding; placeholder 13 repeats the key for the
         // WHERE clause.
         @Override
         protected void bind(final SupportSQLiteStatement statement,
             final TeamEntity entity) {
            if (entity.getTeamId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getTeamId());
            }
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }
            if (entity.getDescription() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getDescription());
            }
            if (entity.getAdmin() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getAdmin());
            }
            final String _tmp = __converters.fromList(entity.getMembers());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }
            final String _tmp_1 = __converters.fromList(entity.getChallenges());
            if (_tmp_1 == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp_1);
            }
            if (entity.getCode() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getCode());
            }
            final int _tmp_2 = entity.isConceded() ? 1 : 0;
            statement.bindLong(8, _tmp_2);
            final int _tmp_3 = entity.isPersonal() ? 1 : 0;
            statement.bindLong(9, _tmp_3);
            if (entity.getCreationDate() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getCreationDate());
            }
            if (entity.getMostRecentChallengeId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getMostRecentChallengeId());
            }
            if (entity.getAutoStartChallengeId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getAutoStartChallengeId());
            }
            // WHERE uses the entity's own teamId, and SET writes that same value back, so this
            // update cannot change a team's id; it only rewrites the other columns of that row.
            if (entity.getTeamId() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getTeamId());
            }
         }
      };
      // The statement is shared, so it is compiled once and reused across calls instead of being
      // prepared each time.
      this.__preparedStmtOfClearTeams = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // With no WHERE clause this removes every row in the table.
            final String _query = "DELETE FROM TeamEntity";
            return _query;
         }
      };
   }

   /**
    * Returns the shared immutable empty list from Collections, so callers get
    * UnsupportedOperationException if they try to add to it.
    */
   public static List getEmptyList() {
      return Collections.emptyList();
   }

   /**
    * Resolves to the first row whose teamId matches, or null when no row matches.
    */
   @Override
   public Object findByUniqueTeamId(final String teamId, final Continuation<? super TeamEntity> $completion) {
      final String _sql = "SELECT * FROM TeamEntity WHERE teamId = ?";
      // Takes a pooled query with one argument slot; it must be released, which the finally block
      // below does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null id binds NULL, which matches no row, so the result is null rather than an error.
      if (teamId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, teamId);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag runs the read outside a transaction.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TeamEntity>() {
         @Override
         public TeamEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Column indexes are looked up by name once, before any row is read;
               // getColumnIndexOrThrow throws if the table lacks one of these columns.
               final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
               final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
               final int _cursorIndexOfChallenges = CursorUtil.getColumnIndexOrThrow(_cursor, "challenges");
               final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               final int _cursorIndexOfConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "conceded");
               final int _cursorIndexOfPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "personal");
               final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
               final int _cursorIndexOfMostRecentChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mostRecentChallengeId");
               final int _cursorIndexOfAutoStartChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoStartChallengeId");
               final TeamEntity _result;
               // moveToFirst returns false on an empty result, which leads to null; if several
               // rows matched, only the first would be used.
               if (_cursor.moveToFirst()) {
                  final String _tmpTeamId;
                  if (_cursor.isNull(_cursorIndexOfTeamId)) {
                     _tmpTeamId = null;
                  } else {
                     _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final String _tmpAdmin;
                  if (_cursor.isNull(_cursorIndexOfAdmin)) {
                     _tmpAdmin = null;
                  } else {
                     _tmpAdmin = _cursor.getString(_cursorIndexOfAdmin);
                  }
                  final List<String> _tmpMembers;
                  final String _tmp;
                  // NULL is checked before getString, so a missing list value reaches the
                  // converter as null and the converter decides what the entity holds.
                  if (_cursor.isNull(_cursorIndexOfMembers)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfMembers);
                  }
                  // Turns the stored string back into a list, reversing fromList from the write
                  // path.
                  _tmpMembers = __converters.toList(_tmp);
                  final List<String> _tmpChallenges;
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfChallenges)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfChallenges);
                  }
                  _tmpChallenges = __converters.toList(_tmp_1);
                  final String _tmpCode;
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _tmpCode = null;
                  } else {
                     _tmpCode = _cursor.getString(_cursorIndexOfCode);
                  }
                  final boolean _tmpConceded;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfConceded);
                  // Any nonzero integer counts as true; for example, a stored 1 or 2 both read as
                  // conceded, and 0 reads as not conceded.
                  _tmpConceded = _tmp_2 != 0;
                  final boolean _tmpPersonal;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfPersonal);
                  _tmpPersonal = _tmp_3 != 0;
                  final String _tmpCreationDate;
                  if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                     _tmpCreationDate = null;
                  } else {
                     _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                  }
                  final String _tmpMostRecentChallengeId;
                  if (_cursor.isNull(_cursorIndexOfMostRecentChallengeId)) {
                     _tmpMostRecentChallengeId = null;
                  } else {
                     _tmpMostRecentChallengeId = _cursor.getString(_cursorIndexOfMostRecentChallengeId);
                  }
                  final String _tmpAutoStartChallengeId;
                  if (_cursor.isNull(_cursorIndexOfAutoStartChallengeId)) {
                     _tmpAutoStartChallengeId = null;
                  } else {
                     _tmpAutoStartChallengeId = _cursor.getString(_cursorIndexOfAutoStartChallengeId);
                  }
                  // Arguments must follow TeamEntity's constructor order; several adjacent
                  // parameters are Strings, so swapping two would compile but store values in the
                  // wrong field.
                  _result = new TeamEntity(_tmpTeamId,_tmpName,_tmpDescription,_tmpAdmin,_tmpMembers,_tmpChallenges,_tmpCode,_tmpConceded,_tmpPersonal,_tmpCreationDate,_tmpMostRecentChallengeId,_tmpAutoStartChallengeId);
               } else {
                  // No matching row gives a null result instead of an exception.
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Runs TeamDao.TeamDaoUtils.replaceAll inside withTransaction, so the DAO calls it makes on
    * this instance commit or roll back as one unit.
    */
   @Override
   public Object upsertTeams(final List<TeamEntity> teams,
       final Continuation<? super Unit> $completion) {
      // TeamDaoImpl.this is passed as the DAO so the helper's calls go through this same database
      // and transaction.
      return RoomDatabaseKt.withTransaction(__db, (__cont) -> TeamDao.TeamDaoUtils.replaceAll(TeamDaoImpl.this, teams, __cont), $completion);
   }

   /**
    * Inserts the whole list with the replacing adapter in one transaction and resolves to the row
    * ids.
    */
   @Override
   public Object insertAll(final List<TeamEntity> teams,
       final Continuation<? super Long[]> $completion) {
      // The true flag marks this call as one that runs in a transaction, unlike the reads.
      return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
         @Override
         public Long[] call() throws Exception {
            __db.beginTransaction();
            try {
               // Returns one boxed id for each entity, in list order; for example, three teams
               // give an array of three ids.
               final Long[] _result = __insertAdapterOfTeamEntity.insertAndReturnIdsArrayBox(teams);
               // Marking success before endTransaction is what commits; if the third of three
               // inserts throws, this line is skipped and endTransaction rolls back the first two
               // as well.
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Empties the team table in one transaction and resolves to Unit.
    */
   @Override
   public Object deleteAll(final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The shared statement is acquired before the transaction starts, and the outer
            // finally releases it even if beginTransaction or the delete throws.
            final SupportSQLiteStatement _stmt = __preparedStmtOfClearTeams.acquire();
            try {
               __db.beginTransaction();
               try {
                  // The count of deleted rows is returned by executeUpdateDelete but dropped, so
                  // callers cannot tell how many rows went.
                  _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               // Releasing returns the statement for reuse; skipping it would keep later calls
               // from reusing the compiled statement.
               __preparedStmtOfClearTeams.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Resolves to every row in the table; an empty table gives an empty list, never null.
    */
   @Override
   public Object getAllTeams(final Continuation<? super List<TeamEntity>> $completion) {
      final String _sql = "SELECT * FROM TeamEntity";
      // Zero argument slots, because this query has no placeholders.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TeamEntity>>() {
         @Override
         public List<TeamEntity> call() throws Exception {
            // The query runs on the pooled statement acquired above; the finally block releases it
            // after the cursor is closed.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
               final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
               final int _cursorIndexOfChallenges = CursorUtil.getColumnIndexOrThrow(_cursor, "challenges");
               final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
               final int _cursorIndexOfConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "conceded");
               final int _cursorIndexOfPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "personal");
               final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
               final int _cursorIndexOfMostRecentChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mostRecentChallengeId");
               final int _cursorIndexOfAutoStartChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoStartChallengeId");
               // The list is sized from the row count up front, so it does not need to grow while
               // rows are added.
               final List<TeamEntity> _result = new ArrayList<TeamEntity>(_cursor.getCount());
               // The cursor starts before the first row, so moveToNext visits every row once and
               // stops at the end.
               while (_cursor.moveToNext()) {
                  final TeamEntity _item;
                  final String _tmpTeamId;
                  if (_cursor.isNull(_cursorIndexOfTeamId)) {
                     _tmpTeamId = null;
                  } else {
                     _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final String _tmpAdmin;
                  if (_cursor.isNull(_cursorIndexOfAdmin)) {
                     _tmpAdmin = null;
                  } else {
                     _tmpAdmin = _cursor.getString(_cursorIndexOfAdmin);
                  }
                  final List<String> _tmpMembers;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfMembers)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(_cursorIndexOfMembers);
                  }
                  // List columns are decoded through the same converter as in findByUniqueTeamId,
                  // so both reads agree on what an empty or NULL column becomes.
                  _tmpMembers = __converters.toList(_tmp);
                  final List<String> _tmpChallenges;
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfChallenges)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfChallenges);
                  }
                  _tmpChallenges = __converters.toList(_tmp_1);
                  final String _tmpCode;
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _tmpCode = null;
                  } else {
                     _tmpCode = _cursor.getString(_cursorIndexOfCode);
                  }
                  final boolean _tmpConceded;
                  final int _tmp_2;
                  // Same 0/1 boolean decoding as the single-row read: nonzero means true.
                  _tmp_2 = _cursor.getInt(_cursorIndexOfConceded);
                  _tmpConceded = _tmp_2 != 0;
                  final boolean _tmpPersonal;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfPersonal);
                  _tmpPersonal = _tmp_3 != 0;
                  final String _tmpCreationDate;
                  if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                     _tmpCreationDate = null;
                  } else {
                     _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                  }
                  final String _tmpMostRecentChallengeId;
                  if (_cursor.isNull(_cursorIndexOfMostRecentChallengeId)) {
                     _tmpMostRecentChallengeId = null;
                  } else {
                     _tmpMostRecentChallengeId = _cursor.getString(_cursorIndexOfMostRecentChallengeId);
                  }
                  final String _tmpAutoStartChallengeId;
                  if (_cursor.isNull(_cursorIndexOfAutoStartChallengeId)) {
                     _tmpAutoStartChallengeId = null;
                  } else {
                     _tmpAutoStartChallengeId = _cursor.getString(_cursorIndexOfAutoStartChallengeId);
                  }
                  // Builds the entity exactly as in findByUniqueTeamId; a change to the column
                  // mapping must be made in both places.
                  _item = new TeamEntity(_tmpTeamId,_tmpName,_tmpDescription,_tmpAdmin,_tmpMembers,_tmpChallenges,_tmpCode,_tmpConceded,_tmpPersonal,_tmpCreationDate,_tmpMostRecentChallengeId,_tmpAutoStartChallengeId);
                  _result.add(_item);
               }
               // Rows come back in the order SQLite returns them, because the query has no ORDER
               // BY.
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Resolves to the number of rows deleted: 1 if a row with the entity's teamId existed, 0 if
    * none did or if the id was null.
    */
   @Override
   public Object deleteTeam(final TeamEntity teamEntity,
       final Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            __db.beginTransaction();
            try {
               // handle binds the entity's teamId into the delete and returns how many rows it
               // affected.
               final int _total = __deleteAdapterOfTeamEntity.handle(teamEntity);
               __db.setTransactionSuccessful();
               // The count is read before endTransaction, so it is returned only after the
               // transaction was marked successful.
               return _total;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }
}
