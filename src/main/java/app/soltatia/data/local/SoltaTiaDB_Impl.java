/*
 * Implements the SoltaTiaDB Room database over seven tables. It hands out one lazily built DAO per
 * table, builds and drops the schema, checks stored tables against the expected layout, and can
 * empty every table at once. Room calls createOpenHelper and createInvalidationTracker while
 * building the database. The RoomOpenHelper delegate then runs createAllTables for a new file,
 * onValidateSchema to compare live tables with the expected ones, and onOpen on each open, where
 * foreign keys are switched on and the tracker is bound to the connection. A table added or
 * changed must be kept in step across the create, drop, clear, tracker and validation code.
 */
package app.soltatia.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.soltatia.data.local.dao.ActivityDao;
import app.soltatia.data.local.dao.ChallengeDao;
import app.soltatia.data.local.dao.ChallengeSettingsDao;
import app.soltatia.data.local.dao.ChatDao;
import app.soltatia.data.local.dao.TeamDao;
import app.soltatia.data.local.dao.TeamDaoImpl;
import app.soltatia.data.local.dao.TruncatedUserDao;
import app.soltatia.data.local.dao.UserDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ActivityDaoImpl;
import dao.ChallengeDaoImpl;
import dao.ChallengeSettingsDaoImpl;
import dao.ChatDaoImpl;
import dao.TruncatedUserDaoImpl;
import dao.UserDaoImpl;
import androidx.room.util.DBUtil;

/**
 * Concrete database class whose getters all pass this same instance into the DAO implementations,
 * so every DAO shares one open helper, one connection pool and one transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoltaTiaDB_Impl extends SoltaTiaDB {
  // Each DAO slot starts null and is filled once by its getter; volatile makes sure a thread that
  // reads a non-null reference outside the lock also sees the fully constructed DAO object behind
  // it.
  private volatile UserDao _userDao;

  private volatile TruncatedUserDao _truncatedUserDao;

  private volatile ActivityDao _activityDao;

  private volatile TeamDao _teamDao;

  private volatile ChallengeDao _challengeDao;

  private volatile ChatDao _chatDao;

  private volatile ChallengeSettingsDao _challengeSettingsDao;

  // Returns the single ActivityDao for this database using double-checked locking, so concurrent
  // first calls still end up sharing one ActivityDaoImpl instead of each building its own.
  @Override
  public ActivityDao getActivityDao() {
    // Fast path: once the field is set, callers return without taking the lock, which keeps
    // repeated DAO lookups cheap.
    if (_activityDao != null) {
      return _activityDao;
    } else {
      // Locks on the database object itself, the same monitor every other DAO getter uses, so
      // first-time creation of different DAOs is serialized too.
      synchronized(this) {
        // Second check inside the lock: a thread that waited here while another thread created the
        // DAO must reuse that instance, not overwrite it with a new one.
        if(_activityDao == null) {
          _activityDao = new  ActivityDaoImpl(this);
        }
        return _activityDao;
      }
    }
  }

  // Same lazy, once-only creation as the other getters, here for the challenge table's DAO.
  @Override
  public ChallengeDao getChallengeDao() {
    if (_challengeDao != null) {
      return _challengeDao;
    } else {
      synchronized(this) {
        if(_challengeDao == null) {
          _challengeDao = new  ChallengeDaoImpl(this);
        }
        return _challengeDao;
      }
    }
  }

  // Lazily creates and caches the challenge settings DAO; later calls return the cached instance.
  @Override
  public ChallengeSettingsDao getChallengeSettingsDao() {
    if (_challengeSettingsDao != null) {
      return _challengeSettingsDao;
    } else {
      synchronized(this) {
        if(_challengeSettingsDao == null) {
          _challengeSettingsDao = new  ChallengeSettingsDaoImpl(this);
        }
        return _challengeSettingsDao;
      }
    }
  }

  // Lazily creates and caches the chat DAO bound to this database.
  @Override
  public ChatDao getChatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new  ChatDaoImpl(this);
        }
        return _chatDao;
      }
    }
  }

  // Lazily creates and caches the team DAO; its implementation comes from the app's own dao
  // package rather than the top-level dao package the other implementations are imported from.
  @Override
  public TeamDao getTeamDao() {
    if (_teamDao != null) {
      return _teamDao;
    } else {
      synchronized(this) {
        if(_teamDao == null) {
          _teamDao = new TeamDaoImpl(this);
        }
        return _teamDao;
      }
    }
  }

  // Lazily creates and caches the DAO for the reduced user table that activities reference as
  // their user.
  @Override
  public TruncatedUserDao getTruncatedUserDao() {
    if (_truncatedUserDao != null) {
      return _truncatedUserDao;
    } else {
      synchronized(this) {
        if(_truncatedUserDao == null) {
          _truncatedUserDao = new  TruncatedUserDaoImpl(this);
        }
        return _truncatedUserDao;
      }
    }
  }

  // Lazily creates and caches the DAO for the full user table.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  // Deletes every row from all seven tables in one transaction, then compacts the file. Callers
  // must be off the main thread, and the tables themselves stay in place, so the schema and
  // identity hash survive.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the database was built to allow main-thread
    // queries; the deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    // The writable database is fetched before the try block so the finally block can always use it
    // for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the database's own beginTransaction rather than the raw connection so Room's
      // transaction bookkeeping and invalidation tracking see the bulk delete.
      super.beginTransaction();
      // Defers foreign key checks to commit time, so deletion order cannot fail a check midway: an
      // ActivityEntity row briefly pointing at an already deleted TruncatedUserEntity row is
      // tolerated because by commit both tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting teams first also cascades into ActivityEntity and ChallengeEntity through their
      // ON DELETE CASCADE keys, so the later deletes on those tables may find nothing left.
      _db.execSQL("DELETE FROM `TeamEntity`");
      _db.execSQL("DELETE FROM `ActivityEntity`");
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `TruncatedUserEntity`");
      _db.execSQL("DELETE FROM `ChallengeEntity`");
      _db.execSQL("DELETE FROM `ChatEntity`");
      _db.execSQL("DELETE FROM `ChallengeSettingsEntity`");
      // Only reached when every DELETE succeeded; if any statement throws, endTransaction below
      // rolls the whole clear back and no table is partly emptied.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is never left open on this
      // thread.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions are written into the main database file; the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when this call is nested in an outer
      // transaction that is still open the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that reports table changes to observers; only the seven names listed here
  // can be observed, so a new table must be added to this list as well.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist in this schema, so both maps are created empty with
    // zero capacity.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TeamEntity","ActivityEntity","UserEntity","TruncatedUserEntity","ChallengeEntity","ChatEntity","ChallengeSettingsEntity");
  }

  // Builds the low-level open helper: a RoomOpenHelper callback that creates, validates and opens
  // the schema, wrapped in a configuration and handed to the factory supplied by the database
  // builder.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is created with version 21, which RoomOpenHelper uses when deciding between
    // creating, migrating or destroying the stored database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Runs only for a new database file and creates every table, index and the master row; the
      // IF NOT EXISTS clauses keep a repeated run from failing on tables already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // TeamEntity keys on the text teamId; description and autoStartChallengeId are the only
        // columns that may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamEntity` (`teamId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `admin` TEXT NOT NULL, `members` TEXT NOT NULL, `challenges` TEXT NOT NULL, `code` TEXT NOT NULL, `conceded` INTEGER NOT NULL, `personal` INTEGER NOT NULL, `creationDate` TEXT NOT NULL, `mostRecentChallengeId` TEXT NOT NULL, `autoStartChallengeId` TEXT, PRIMARY KEY(`teamId`))");
        // activityId is an autoincrement integer key, so inserted rows get ever-rising ids.
        // Deleting or renaming a team cascades into its activities, while a referenced user row
        // cannot be removed while activities still point to it, because NO ACTION blocks that
        // delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityEntity` (`activityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityType` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `energy` REAL NOT NULL, `workoutPhotoUrl` TEXT, `automaticUpload` INTEGER NOT NULL, `activityUser` TEXT NOT NULL, `teamId` TEXT NOT NULL, FOREIGN KEY(`activityUser`) REFERENCES `TruncatedUserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`teamId`) REFERENCES `TeamEntity`(`teamId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Indexes both foreign key columns so the foreign key checks and cascades, and lookups by
        // user or team, do not scan the whole activity table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityEntity_activityUser` ON `ActivityEntity` (`activityUser`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityEntity_teamId` ON `ActivityEntity` (`teamId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` TEXT NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `imageUrl` TEXT, `name` TEXT, `subscription` TEXT, `firebaseMessageTokenList` TEXT, `optedTeamMembers` TEXT, `optedWorkoutMode` TEXT, `activities` TEXT, `onboardingVisited` INTEGER, `garminToken` TEXT, `garminSecret` TEXT, `fitbitAuthorizationCode` TEXT, `dateOfBirth` TEXT, `gender` TEXT, `unitsOfMeasure` TEXT, `weightInGrams` REAL, `heightInCentimeters` REAL, `averageCalories` REAL, `manualFirstName` TEXT, `manualLastName` TEXT, `manualEmail` TEXT, `manualName` TEXT, `manualPhotoUrl` TEXT, `isEmailVerified` INTEGER, `corporateId` TEXT, `corporateEmail` TEXT, `isCorporate` INTEGER, `isCorporateEmailVerified` INTEGER, `isCorporateSubActive` INTEGER, `corporateSubStartDate` TEXT, `corporateEmailLastVerifiedDate` TEXT, `creationDate` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TruncatedUserEntity` (`userId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `averageCalories` REAL, `manualFirstName` TEXT, `manualLastName` TEXT, `manualEmail` TEXT, `manualName` TEXT, `manualPhotoUrl` TEXT, PRIMARY KEY(`userId`))");
        // Challenges cascade with their team exactly like activities: deleting team t1 also
        // deletes every ChallengeEntity row whose teamId is t1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengeEntity` (`challengeId` TEXT NOT NULL, `teamId` TEXT NOT NULL, `target` REAL NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `description` TEXT, `actualCompletionDays` INTEGER, `completedDate` TEXT, `completed` INTEGER NOT NULL, `totalEnergy` REAL NOT NULL, `totalReps` REAL NOT NULL, `teamStreak` INTEGER NOT NULL, `maxStreak` INTEGER NOT NULL, `activities` TEXT NOT NULL, `isInfiniteChallenge` INTEGER NOT NULL, `showAllTimeHigh` INTEGER NOT NULL, `allTimeHigh` INTEGER NOT NULL, `isFundraiserEvent` INTEGER NOT NULL, `fundraiserUrl` TEXT, `fundraiserTotalRaised` REAL, `fundraiserTarget` REAL, `isRepChallenge` INTEGER NOT NULL, PRIMARY KEY(`challengeId`), FOREIGN KEY(`teamId`) REFERENCES `TeamEntity`(`teamId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatEntity` (`channelId` TEXT NOT NULL, `wallpaper` TEXT, PRIMARY KEY(`channelId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengeSettingsEntity` (`challengeId` TEXT NOT NULL, `durationInDays` INTEGER, `isInfiniteChallenge` INTEGER NOT NULL, `startDateTime` TEXT, `endDateTime` TEXT, `target` REAL NOT NULL, `showAllTimeHigh` INTEGER NOT NULL, `autoStartChallenge` INTEGER NOT NULL, `isRepChallenge` INTEGER NOT NULL, `isFundraiserEvent` INTEGER NOT NULL, `fundraiserUrl` TEXT, `fundraiserTotalRaised` REAL, `fundraiserTarget` REAL, `fundraiserType` TEXT NOT NULL, PRIMARY KEY(`challengeId`))");
        // Room's bookkeeping table holds one row with the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash string that is passed to RoomOpenHelper below; on later opens Room
        // compares the stored value with it to detect a schema that changed without a matching
        // version step.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a5ad0a00dfcb9338778cfdf74a96458')");
      }

      // Used when Room rebuilds the database destructively: all seven tables are dropped, then
      // each registered callback is told so it can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TeamEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TruncatedUserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ChallengeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ChallengeSettingsEntity`");
        // Callbacks are optional, so a null list simply skips notification; the indexed loop walks
        // them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after a new file has been created and hands the fresh database to each registered
      // callback in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection on the database object so the rest of Room works against this
        // connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Binds the invalidation tracker to the open connection; it must happen before callbacks
        // run so their queries can already be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs preparing before migrations run for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, FTS sync triggers are dropped through Room's utility before the database
      // is used.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table's actual layout with the expected one and returns a failed result
      // naming the first mismatching table, with expected and found descriptions, so a broken
      // migration is caught before data is read.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity matches the column count as a sizing hint. Each Column lists name, declared
        // type, whether NOT NULL applies, its position in the primary key and a default value; a
        // key position of 1 marks the sole key column and 0 marks a plain column.
        final HashMap<String, TableInfo.Column> _columnsTeamEntity = new HashMap<String, TableInfo.Column>(12);
        // For example teamId is TEXT, NOT NULL and key position 1, matching TEXT NOT NULL plus
        // PRIMARY KEY(teamId) in the CREATE statement.
        _columnsTeamEntity.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("admin", new TableInfo.Column("admin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("challenges", new TableInfo.Column("challenges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("conceded", new TableInfo.Column("conceded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("personal", new TableInfo.Column("personal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("mostRecentChallengeId", new TableInfo.Column("mostRecentChallengeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamEntity.put("autoStartChallengeId", new TableInfo.Column("autoStartChallengeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TeamEntity declares no outgoing foreign keys and no indices, so both expected sets are
        // empty and the stored table must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamEntity = new TableInfo("TeamEntity", _columnsTeamEntity, _foreignKeysTeamEntity, _indicesTeamEntity);
        // Reads the stored table's real columns, foreign keys and indices so the comparison
        // reflects what is actually on disk.
        final TableInfo _existingTeamEntity = TableInfo.read(_db, "TeamEntity");
        // A single difference in type, nullability, key position, foreign key or index makes the
        // comparison fail and stops validation at this table.
        if (!_infoTeamEntity.equals(_existingTeamEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamEntity(app.soltatia.data.local.entities.TeamEntity).\n"
                  + " Expected:\n" + _infoTeamEntity + "\n"
                  + " Found:\n" + _existingTeamEntity);
        }
        // Nine columns; activityId counts as NOT NULL with key position 1 because it is declared
        // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsActivityEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsActivityEntity.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntity.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntity.put("energy", new TableInfo.Column("energy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntity.put("workoutPhotoUrl", new TableInfo.Column("workoutPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntity.put("automaticUpload", new TableInfo.Column("automaticUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntity.put("activityUser", new TableInfo.Column("activityUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityEntity.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each ForeignKey gives the referenced table, the on-delete action, the on-update action,
        // the local columns and the referenced columns, mirroring the two references in the CREATE
        // statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityEntity = new HashSet<TableInfo.ForeignKey>(2);
        // The user reference carries NO ACTION for both delete and update, while the team
        // reference below cascades both.
        _foreignKeysActivityEntity.add(new TableInfo.ForeignKey("TruncatedUserEntity", "NO ACTION", "NO ACTION", Arrays.asList("activityUser"), Arrays.asList("userId")));
        _foreignKeysActivityEntity.add(new TableInfo.ForeignKey("TeamEntity", "CASCADE", "CASCADE", Arrays.asList("teamId"), Arrays.asList("teamId")));
        // Each Index gives its name, whether it is unique, its columns and sort orders; both must
        // match the non-unique ascending indices created above.
        final HashSet<TableInfo.Index> _indicesActivityEntity = new HashSet<TableInfo.Index>(2);
        _indicesActivityEntity.add(new TableInfo.Index("index_ActivityEntity_activityUser", false, Arrays.asList("activityUser"), Arrays.asList("ASC")));
        _indicesActivityEntity.add(new TableInfo.Index("index_ActivityEntity_teamId", false, Arrays.asList("teamId"), Arrays.asList("ASC")));
        final TableInfo _infoActivityEntity = new TableInfo("ActivityEntity", _columnsActivityEntity, _foreignKeysActivityEntity, _indicesActivityEntity);
        final TableInfo _existingActivityEntity = TableInfo.read(_db, "ActivityEntity");
        if (!_infoActivityEntity.equals(_existingActivityEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityEntity(app.soltatia.data.local.entities.ActivityEntity).\n"
                  + " Expected:\n" + _infoActivityEntity + "\n"
                  + " Found:\n" + _existingActivityEntity);
        }
        // Thirty-five columns, all nullable except userId, so the stored table may hold NULL in
        // every profile field.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(35);
        _columnsUserEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("firebaseMessageTokenList", new TableInfo.Column("firebaseMessageTokenList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("optedTeamMembers", new TableInfo.Column("optedTeamMembers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("optedWorkoutMode", new TableInfo.Column("optedWorkoutMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("onboardingVisited", new TableInfo.Column("onboardingVisited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("garminToken", new TableInfo.Column("garminToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("garminSecret", new TableInfo.Column("garminSecret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("fitbitAuthorizationCode", new TableInfo.Column("fitbitAuthorizationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("unitsOfMeasure", new TableInfo.Column("unitsOfMeasure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("weightInGrams", new TableInfo.Column("weightInGrams", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("heightInCentimeters", new TableInfo.Column("heightInCentimeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("averageCalories", new TableInfo.Column("averageCalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("manualFirstName", new TableInfo.Column("manualFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("manualLastName", new TableInfo.Column("manualLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("manualEmail", new TableInfo.Column("manualEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("manualName", new TableInfo.Column("manualName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("manualPhotoUrl", new TableInfo.Column("manualPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("isEmailVerified", new TableInfo.Column("isEmailVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("corporateId", new TableInfo.Column("corporateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("corporateEmail", new TableInfo.Column("corporateEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("isCorporate", new TableInfo.Column("isCorporate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("isCorporateEmailVerified", new TableInfo.Column("isCorporateEmailVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("isCorporateSubActive", new TableInfo.Column("isCorporateSubActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("corporateSubStartDate", new TableInfo.Column("corporateSubStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("corporateEmailLastVerifiedDate", new TableInfo.Column("corporateEmailLastVerifiedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("creationDate", new TableInfo.Column("creationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        if (!_infoUserEntity.equals(_existingUserEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserEntity(app.soltatia.data.local.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // Unlike the full user table, the first five columns here are NOT NULL, so a stored table
        // that allows NULL names fails validation.
        final HashMap<String, TableInfo.Column> _columnsTruncatedUserEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsTruncatedUserEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("averageCalories", new TableInfo.Column("averageCalories", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("manualFirstName", new TableInfo.Column("manualFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("manualLastName", new TableInfo.Column("manualLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("manualEmail", new TableInfo.Column("manualEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("manualName", new TableInfo.Column("manualName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruncatedUserEntity.put("manualPhotoUrl", new TableInfo.Column("manualPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTruncatedUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTruncatedUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTruncatedUserEntity = new TableInfo("TruncatedUserEntity", _columnsTruncatedUserEntity, _foreignKeysTruncatedUserEntity, _indicesTruncatedUserEntity);
        final TableInfo _existingTruncatedUserEntity = TableInfo.read(_db, "TruncatedUserEntity");
        if (!_infoTruncatedUserEntity.equals(_existingTruncatedUserEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TruncatedUserEntity(app.soltatia.data.local.entities.TruncatedUserEntity).\n"
                  + " Expected:\n" + _infoTruncatedUserEntity + "\n"
                  + " Found:\n" + _existingTruncatedUserEntity);
        }
        // Twenty-two columns; description, actualCompletionDays, completedDate and the three
        // fundraiser amount and link columns are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsChallengeEntity = new HashMap<String, TableInfo.Column>(22);
        _columnsChallengeEntity.put("challengeId", new TableInfo.Column("challengeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("target", new TableInfo.Column("target", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("actualCompletionDays", new TableInfo.Column("actualCompletionDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("completedDate", new TableInfo.Column("completedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("totalEnergy", new TableInfo.Column("totalEnergy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("totalReps", new TableInfo.Column("totalReps", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("teamStreak", new TableInfo.Column("teamStreak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("maxStreak", new TableInfo.Column("maxStreak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("activities", new TableInfo.Column("activities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("isInfiniteChallenge", new TableInfo.Column("isInfiniteChallenge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("showAllTimeHigh", new TableInfo.Column("showAllTimeHigh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("allTimeHigh", new TableInfo.Column("allTimeHigh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("isFundraiserEvent", new TableInfo.Column("isFundraiserEvent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("fundraiserUrl", new TableInfo.Column("fundraiserUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("fundraiserTotalRaised", new TableInfo.Column("fundraiserTotalRaised", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("fundraiserTarget", new TableInfo.Column("fundraiserTarget", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeEntity.put("isRepChallenge", new TableInfo.Column("isRepChallenge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key, to TeamEntity with cascading update and delete, and no expected
        // indices, matching the CREATE statement that defines none for teamId here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChallengeEntity.add(new TableInfo.ForeignKey("TeamEntity", "CASCADE", "CASCADE", Arrays.asList("teamId"), Arrays.asList("teamId")));
        final HashSet<TableInfo.Index> _indicesChallengeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeEntity = new TableInfo("ChallengeEntity", _columnsChallengeEntity, _foreignKeysChallengeEntity, _indicesChallengeEntity);
        final TableInfo _existingChallengeEntity = TableInfo.read(_db, "ChallengeEntity");
        if (!_infoChallengeEntity.equals(_existingChallengeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChallengeEntity(app.soltatia.data.local.entities.ChallengeEntity).\n"
                  + " Expected:\n" + _infoChallengeEntity + "\n"
                  + " Found:\n" + _existingChallengeEntity);
        }
        // The smallest table: a text channelId key and a nullable wallpaper column.
        final HashMap<String, TableInfo.Column> _columnsChatEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsChatEntity.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatEntity.put("wallpaper", new TableInfo.Column("wallpaper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatEntity = new TableInfo("ChatEntity", _columnsChatEntity, _foreignKeysChatEntity, _indicesChatEntity);
        final TableInfo _existingChatEntity = TableInfo.read(_db, "ChatEntity");
        if (!_infoChatEntity.equals(_existingChatEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatEntity(app.soltatia.data.local.entities.ChatEntity).\n"
                  + " Expected:\n" + _infoChatEntity + "\n"
                  + " Found:\n" + _existingChatEntity);
        }
        // Fourteen columns keyed on challengeId, with no foreign key to ChallengeEntity, so
        // settings rows can exist without a matching challenge row.
        final HashMap<String, TableInfo.Column> _columnsChallengeSettingsEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsChallengeSettingsEntity.put("challengeId", new TableInfo.Column("challengeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("durationInDays", new TableInfo.Column("durationInDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("isInfiniteChallenge", new TableInfo.Column("isInfiniteChallenge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("endDateTime", new TableInfo.Column("endDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("target", new TableInfo.Column("target", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("showAllTimeHigh", new TableInfo.Column("showAllTimeHigh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("autoStartChallenge", new TableInfo.Column("autoStartChallenge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("isRepChallenge", new TableInfo.Column("isRepChallenge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("isFundraiserEvent", new TableInfo.Column("isFundraiserEvent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("fundraiserUrl", new TableInfo.Column("fundraiserUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("fundraiserTotalRaised", new TableInfo.Column("fundraiserTotalRaised", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("fundraiserTarget", new TableInfo.Column("fundraiserTarget", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeSettingsEntity.put("fundraiserType", new TableInfo.Column("fundraiserType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeSettingsEntity = new TableInfo("ChallengeSettingsEntity", _columnsChallengeSettingsEntity, _foreignKeysChallengeSettingsEntity, _indicesChallengeSettingsEntity);
        final TableInfo _existingChallengeSettingsEntity = TableInfo.read(_db, "ChallengeSettingsEntity");
        if (!_infoChallengeSettingsEntity.equals(_existingChallengeSettingsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChallengeSettingsEntity(app.soltatia.data.local.entities.ChallengeSettingsEntity).\n"
                  + " Expected:\n" + _infoChallengeSettingsEntity + "\n"
                  + " Found:\n" + _existingChallengeSettingsEntity);
        }
        // Reached only when all seven tables match, which lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4a5ad0a00dfcb9338778cfdf74a96458", "fe3c65bf1a0d91abc781dbe51207a5e4");
    // The helper configuration carries the app context, the database file name from the builder
    // and the open callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides which SQLite helper backs the database; this method
    // only supplies its configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns a fresh empty list, so Room receives no automatic migrations from this class.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  // No auto-migration spec classes are required, so the builder needs none registered for this
  // database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  // Maps each DAO interface to the class list returned by the matching implementation's static
  // method; Room uses this map to check that required type converters were supplied when the
  // database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The user DAO's list comes from a differently named method than the other implementations, so
    // a new DAO entry must use whatever its own implementation provides.
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getEmptyUserList());
    _typeConvertersMap.put(TruncatedUserDao.class, TruncatedUserDaoImpl.getEmptyList());
    _typeConvertersMap.put(ActivityDao.class, ActivityDaoImpl.emptyList());
    _typeConvertersMap.put(TeamDao.class, TeamDaoImpl.getEmptyList());
    _typeConvertersMap.put(ChallengeDao.class, ChallengeDaoImpl.getEmptyList());
    _typeConvertersMap.put(ChatDao.class, ChatDaoImpl.getEmptyList());
    _typeConvertersMap.put(ChallengeSettingsDao.class, ChallengeSettingsDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }
}
