/*
 * Stores and loads user records in a single SQLite table through Room, and offers suspend-style
 * insert, read-one and delete-all operations. Each public DAO method wraps its work in a Callable
 * and hands it to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the
 * Continuation with the result. Writes go through statement adapters built once in the
 * constructor. Their bind methods turn entity fields into positional parameters, storing nullable
 * booleans as 0, 1 or NULL and list fields as text through the shared ListConverters. The read
 * path reverses that mapping column by column from a cursor. Both write callables begin a
 * transaction, mark it successful only after the statement completes and end it in finally, so a
 * throwing statement leaves no change behind.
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

import app.soltatia.data.local.dao.UserDao;

import kotlin.Unit;

import converter.ListConverters;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the UserDao contract by delegating SQL work to Room helpers. Each shown DAO method
 * takes a Continuation and returns Object, which is how a suspend function looks from Java: the
 * value handed back by CoroutinesRoom.execute is either the result or a suspension marker that the
 * coroutine machinery resolves later.
 */
public final class UserDaoImpl implements UserDao {

    /**
     * The database that every adapter, statement and callable runs against. The callables begin
     * and end transactions on it directly, so they must run where Room allows database access, and
     * CoroutinesRoom.execute arranges that by dispatching them.
     */
    private final RoomDatabase database;
    /**
     * Writes a full row with INSERT OR REPLACE. When the new row collides with an existing key or
     * unique constraint, SQLite removes the old row and inserts the new one, so the outcome is a
     * complete overwrite rather than a field-by-field merge. insertUser uses this adapter, and the
     * id it returns is the SQLite rowid of the row just written.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * The same 35-column insert as insertionAdapter but with INSERT OR IGNORE. A conflicting row
     * is left untouched and the new values are dropped without an exception.
     */
    private final EntityInsertionAdapter insertOrIgnoreAdapter;
    /**
     * Deletes by matching userId only; the entity's other fields play no part when this adapter
     * binds.
     */
    private final EntityDeletionOrUpdateAdapter deletionAdapter;
    /**
     * Rewrites every column of the row whose userId equals the entity's userId. UPDATE OR ABORT
     * makes a constraint violation fail the statement and undo that statement's own changes.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Pooled, parameterless statement that empties the table. acquire and release must be paired
     * so Room can hand the compiled statement to the next caller.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Turns list-valued fields into one text column on write and back into lists on read. One
     * instance is shared by the reading callable and by the three full-row adapters that write
     * lists.
     */
    private final ListConverters converters;

    /* Inserts (or replaces) a user inside a transaction and returns its row id. */
    public final class InsertUserCallable implements Callable<Long> {
        /**
         * Only the reference is held, and it is read when call runs rather than when the callable
         * is built. If UserEntity is mutable, changes made between construction and execution are
         * what get written.
         */
        private final UserEntity userEntity;

        /**
         * insertUser builds one of these per call; each instance writes its entity once, when it
         * is executed.
         */
        InsertUserCallable(UserEntity userEntity) {
            this.userEntity = userEntity;
        }

        /**
         * The rowid from insertAndReturnId is returned only after setTransactionSuccessful, and
         * endTransaction in finally commits on that path. If the insert throws, the transaction
         * rolls back and the exception reaches the awaiting coroutine instead of a value.
         */
        @Override
        public Long call() {
            database.beginTransaction();
            try {
                // insertAndReturnId yields a primitive long, which is boxed here to fit the
                // Callable's Long result type.
                Long id = insertionAdapter.insertAndReturnId(userEntity);
                // Must sit after the insert and before the return. Without it, endTransaction
                // would roll the insert back even though a rowid had already been handed to the
                // caller.
                database.setTransactionSuccessful();
                return id;
            } finally {
                // Closes the transaction on both the success and the exception path. An unmatched
                // beginTransaction would leave the transaction open for later work on this
                // connection.
                database.endTransaction();
            }
        }
    }

    /* Removes every row of UserEntity inside a transaction. */
    public final class DeleteAllUsersCallable implements Callable<Unit> {
        /**
         * Carries no state; deleteAllUsers builds a fresh instance for every call.
         */
        DeleteAllUsersCallable() {
        }

        /**
         * Returns the shared Unit.INSTANCE value rather than a row count, so callers cannot tell how many
         * rows were removed.
         */
        @Override
        public Unit call() {
            // The compiled statement is acquired before the transaction begins and released in the
            // outer finally. It therefore returns to the pool even when beginTransaction or the
            // delete throws.
            final SupportSQLiteStatement statement = deleteAllStatement.acquire();
            try {
                // The nested try blocks fix the teardown order: the transaction ends first, and
                // only then is the statement released.
                database.beginTransaction();
                try {
                    // On an empty table this removes zero rows, and the transaction still commits
                    // normally.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteAllStatement.release(statement);
            }
        }
    }

    /* Reads the first stored user, or null when the table is empty. */
    public final class GetUserCallable implements Callable<UserEntity> {
        /**
         * getUser takes this query from Room's pool. The callable owns it from then on and gives
         * it back with release when done, so an instance must be executed only once.
         */
        private final RoomSQLiteQuery query;

        GetUserCallable(RoomSQLiteQuery query) {
            this.query = query;
        }

        /**
         * Maps at most one row. Every column position is resolved by name before the code checks
         * for data, so a schema missing any expected column throws IllegalArgumentException even
         * when the table is empty. Only after that does moveToFirst decide between building an
         * entity and returning null.
         */
        @Override
        public UserEntity call() {
            // false turns off Room's optional copying of the cursor. null means no cancellation
            // signal reaches the query itself; the signal created in getUser goes only to
            // CoroutinesRoom.execute.
            Cursor cursor = DBUtil.query(database, query, false, null);
            UserEntity userEntity;
            try {
                // Looking columns up by name keeps the mapping independent of the column order
                // that SELECT * produces. Each index found here is used below for both the isNull
                // test and the typed getter.
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int subscriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscription");
                int firebaseMessageTokenListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firebaseMessageTokenList");
                int optedTeamMembersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optedTeamMembers");
                int optedWorkoutModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "optedWorkoutMode");
                int activitiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activities");
                int onboardingVisitedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onboardingVisited");
                int garminTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "garminToken");
                int garminSecretIndex = CursorUtil.getColumnIndexOrThrow(cursor, "garminSecret");
                int fitbitAuthorizationCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fitbitAuthorizationCode");
                int dateOfBirthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
                int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                int unitsOfMeasureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unitsOfMeasure");
                int weightInGramsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weightInGrams");
                int heightInCentimetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heightInCentimeters");
                int averageCaloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageCalories");
                int manualFirstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manualFirstName");
                int manualLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manualLastName");
                int manualEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manualEmail");
                int manualNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manualName");
                int manualPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manualPhotoUrl");
                int isEmailVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEmailVerified");
                int corporateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "corporateId");
                int corporateEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "corporateEmail");
                int isCorporateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCorporate");
                int isCorporateEmailVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCorporateEmailVerified");
                int isCorporateSubActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCorporateSubActive");
                int corporateSubStartDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "corporateSubStartDate");
                int corporateEmailLastVerifiedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "corporateEmailLastVerifiedDate");
                int creationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationDate");
                // Only the first row is read. The query has no ORDER BY, so when the table holds
                // several rows SQLite decides which one comes first, and the rest are ignored.
                if (cursor.moveToFirst()) {
                    // Every column follows this pattern: isNull is checked before the getter.
                    // Without that check, getInt and getDouble would report a SQL NULL as 0 or
                    // 0.0, and the nullable entity fields would lose the difference between absent
                    // and zero.
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                    String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                    String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                    String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String subscription = cursor.isNull(subscriptionIndex) ? null : cursor.getString(subscriptionIndex);
                    // List columns are read as plain text and only then passed to the converter.
                    // That text was produced by converters.fromList on the write side, so changing
                    // either direction of ListConverters changes how existing rows decode.
                    String firebaseMessageTokenListJson = cursor.isNull(firebaseMessageTokenListIndex) ? null : cursor.getString(firebaseMessageTokenListIndex);
                    // The converter receives null when the column is NULL, and whatever it returns
                    // in that case decides whether the entity sees null or some list value.
                    List firebaseMessageTokenList = converters.toList(firebaseMessageTokenListJson);
                    String optedTeamMembersJson = cursor.isNull(optedTeamMembersIndex) ? null : cursor.getString(optedTeamMembersIndex);
                    List optedTeamMembers = converters.toList(optedTeamMembersJson);
                    String optedWorkoutModeJson = cursor.isNull(optedWorkoutModeIndex) ? null : cursor.getString(optedWorkoutModeIndex);
                    List optedWorkoutMode = converters.toList(optedWorkoutModeJson);
                    String activitiesJson = cursor.isNull(activitiesIndex) ? null : cursor.getString(activitiesIndex);
                    List activities = converters.toList(activitiesJson);
                    // Flags are stored as integers. Reading them back through Integer lets a NULL
                    // column stay null instead of becoming false.
                    Integer onboardingVisitedValue = cursor.isNull(onboardingVisitedIndex) ? null : cursor.getInt(onboardingVisitedIndex);
                    // Any nonzero integer reads as true: 1 gives true, 0 gives false, and a stored
                    // 2 would also give true. Because the write side only ever stores 0 or 1,
                    // written values round-trip exactly.
                    Boolean onboardingVisited = onboardingVisitedValue == null ? null : Boolean.valueOf(onboardingVisitedValue.intValue() != 0);
                    String garminToken = cursor.isNull(garminTokenIndex) ? null : cursor.getString(garminTokenIndex);
                    String garminSecret = cursor.isNull(garminSecretIndex) ? null : cursor.getString(garminSecretIndex);
                    String fitbitAuthorizationCode = cursor.isNull(fitbitAuthorizationCodeIndex) ? null : cursor.getString(fitbitAuthorizationCodeIndex);
                    String dateOfBirth = cursor.isNull(dateOfBirthIndex) ? null : cursor.getString(dateOfBirthIndex);
                    String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                    String unitsOfMeasure = cursor.isNull(unitsOfMeasureIndex) ? null : cursor.getString(unitsOfMeasureIndex);
                    // Real columns are read with getDouble. An integer that SQLite happens to hold
                    // in such a column is widened, so a stored 170 comes back as 170.0.
                    Double weightInGrams = cursor.isNull(weightInGramsIndex) ? null : cursor.getDouble(weightInGramsIndex);
                    Double heightInCentimeters = cursor.isNull(heightInCentimetersIndex) ? null : cursor.getDouble(heightInCentimetersIndex);
                    Double averageCalories = cursor.isNull(averageCaloriesIndex) ? null : cursor.getDouble(averageCaloriesIndex);
                    String manualFirstName = cursor.isNull(manualFirstNameIndex) ? null : cursor.getString(manualFirstNameIndex);
                    String manualLastName = cursor.isNull(manualLastNameIndex) ? null : cursor.getString(manualLastNameIndex);
                    String manualEmail = cursor.isNull(manualEmailIndex) ? null : cursor.getString(manualEmailIndex);
                    String manualName = cursor.isNull(manualNameIndex) ? null : cursor.getString(manualNameIndex);
                    String manualPhotoUrl = cursor.isNull(manualPhotoUrlIndex) ? null : cursor.getString(manualPhotoUrlIndex);
                    Integer isEmailVerifiedValue = cursor.isNull(isEmailVerifiedIndex) ? null : cursor.getInt(isEmailVerifiedIndex);
                    Boolean isEmailVerified = isEmailVerifiedValue == null ? null : Boolean.valueOf(isEmailVerifiedValue.intValue() != 0);
                    String corporateId = cursor.isNull(corporateIdIndex) ? null : cursor.getString(corporateIdIndex);
                    String corporateEmail = cursor.isNull(corporateEmailIndex) ? null : cursor.getString(corporateEmailIndex);
                    Integer isCorporateValue = cursor.isNull(isCorporateIndex) ? null : cursor.getInt(isCorporateIndex);
                    Boolean isCorporate = isCorporateValue == null ? null : Boolean.valueOf(isCorporateValue.intValue() != 0);
                    Integer isCorporateEmailVerifiedValue = cursor.isNull(isCorporateEmailVerifiedIndex) ? null : cursor.getInt(isCorporateEmailVerifiedIndex);
                    Boolean isCorporateEmailVerified = isCorporateEmailVerifiedValue == null ? null : Boolean.valueOf(isCorporateEmailVerifiedValue.intValue() != 0);
                    Integer isCorporateSubActiveValue = cursor.isNull(isCorporateSubActiveIndex) ? null : cursor.getInt(isCorporateSubActiveIndex);
                    Boolean isCorporateSubActive = isCorporateSubActiveValue == null ? null : Boolean.valueOf(isCorporateSubActiveValue.intValue() != 0);
                    String corporateSubStartDate = cursor.isNull(corporateSubStartDateIndex) ? null : cursor.getString(corporateSubStartDateIndex);
                    String corporateEmailLastVerifiedDate = cursor.isNull(corporateEmailLastVerifiedDateIndex) ? null : cursor.getString(corporateEmailLastVerifiedDateIndex);
                    String creationDate = cursor.isNull(creationDateIndex) ? null : cursor.getString(creationDateIndex);
                    // The constructor arguments follow the same 35-column order as the write
                    // statements. A new entity field needs matching changes here, in the three
                    // full-row bind methods and in the three full-row SQL strings.
                    userEntity = new UserEntity(userId, email, firstName, lastName, imageUrl, name, subscription,
                            firebaseMessageTokenList, optedTeamMembers, optedWorkoutMode, activities, onboardingVisited,
                            garminToken, garminSecret, fitbitAuthorizationCode, dateOfBirth, gender, unitsOfMeasure,
                            weightInGrams, heightInCentimeters, averageCalories, manualFirstName, manualLastName,
                            manualEmail, manualName, manualPhotoUrl, isEmailVerified, corporateId, corporateEmail,
                            isCorporate, isCorporateEmailVerified, isCorporateSubActive, corporateSubStartDate,
                            corporateEmailLastVerifiedDate, creationDate);
                } else {
                    // An empty table yields null rather than an exception, so callers of getUser
                    // must handle the absent-user case.
                    userEntity = null;
                }
            } finally {
                // Closing the cursor and calling query.release() both sit in finally, so they also run
                // when a column lookup or conversion throws.
                cursor.close();
                query.release();
            }
            // Returned after finally has closed the cursor and released the query. This works
            // because the entity holds only values already read out of the cursor.
            return userEntity;
        }
    }

    /**
     * Builds every adapter and shared statement up front against the given database. Nothing here
     * touches the database itself, because Room prepares a statement from createQuery only when it
     * is first acquired.
     */
    public UserDaoImpl(RoomDatabase database) {
        // Assigned before the adapters are created, although the adapters read it only later, when
        // their bind methods run.
        this.converters = new ListConverters();
        this.database = database;
        // Each anonymous adapter is an inner class that captures this DAO, which is how its bind
        // method reaches the converters field.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // There are 35 column names and 35 placeholders, and placeholder n takes the value
                // bound at index n below. Reordering a column here needs the same reorder in this
                // bind method and in every other full-row statement.
                return "INSERT OR REPLACE INTO `UserEntity` (`userId`,`email`,`firstName`,`lastName`,`imageUrl`,`name`,`subscription`,`firebaseMessageTokenList`,`optedTeamMembers`,`optedWorkoutMode`,`activities`,`onboardingVisited`,`garminToken`,`garminSecret`,`fitbitAuthorizationCode`,`dateOfBirth`,`gender`,`unitsOfMeasure`,`weightInGrams`,`heightInCentimeters`,`averageCalories`,`manualFirstName`,`manualLastName`,`manualEmail`,`manualName`,`manualPhotoUrl`,`isEmailVerified`,`corporateId`,`corporateEmail`,`isCorporate`,`isCorporateEmailVerified`,`isCorporateSubActive`,`corporateSubStartDate`,`corporateEmailLastVerifiedDate`,`creationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bridges Room's untyped bind to the typed overload. The cast throws
            // ClassCastException if anything other than a UserEntity reaches this adapter.
            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (UserEntity) value);
            }

            // Binds parameters 1 to 35 by their 1-based index. bindNull is chosen whenever a value
            // is null, so SQL NULL is stored rather than a default. Text goes through bindString,
            // decimals through bindDouble and flags through bindLong.
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                // Each getter is called twice, once for the null test and once for the value. The
                // pattern relies on the getter returning the same value both times.
                if (userEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, userEntity.getUserId());
                }
                if (userEntity.getEmail() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userEntity.getEmail());
                }
                if (userEntity.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, userEntity.getFirstName());
                }
                if (userEntity.getLastName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, userEntity.getLastName());
                }
                if (userEntity.getImageUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userEntity.getImageUrl());
                }
                if (userEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userEntity.getName());
                }
                if (userEntity.getSubscription() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, userEntity.getSubscription());
                }
                // The null test is on the converter's output, not on the list. A null list
                // therefore stores NULL only if fromList maps it to null.
                String firebaseMessageTokenListJson = converters.fromList(userEntity.getFirebaseMessageTokenList());
                if (firebaseMessageTokenListJson == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, firebaseMessageTokenListJson);
                }
                String optedTeamMembersJson = converters.fromList(userEntity.getOptedTeamMembers());
                if (optedTeamMembersJson == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, optedTeamMembersJson);
                }
                String optedWorkoutModeJson = converters.fromList(userEntity.getOptedWorkoutMode());
                if (optedWorkoutModeJson == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, optedWorkoutModeJson);
                }
                String activitiesJson = converters.fromList(userEntity.getActivities());
                if (activitiesJson == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, activitiesJson);
                }
                // Maps a nullable Boolean to an Integer: null stays null and becomes SQL NULL,
                // false becomes 0 and true becomes 1. The negation unboxes the Boolean only after
                // the null test has passed.
                Integer num2 = userEntity.getOnboardingVisited() == null ? null : (!userEntity.getOnboardingVisited() ? 0 : 1);
                if (num2 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, num2.intValue());
                }
                if (userEntity.getGarminToken() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, userEntity.getGarminToken());
                }
                if (userEntity.getGarminSecret() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, userEntity.getGarminSecret());
                }
                if (userEntity.getFitbitAuthorizationCode() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, userEntity.getFitbitAuthorizationCode());
                }
                if (userEntity.getDateOfBirth() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, userEntity.getDateOfBirth());
                }
                if (userEntity.getGender() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, userEntity.getGender());
                }
                if (userEntity.getUnitsOfMeasure() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, userEntity.getUnitsOfMeasure());
                }
                // A nullable Double is unboxed with doubleValue only after the null test, so a
                // null field never reaches unboxing and is stored as NULL.
                if (userEntity.getWeightInGrams() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindDouble(19, userEntity.getWeightInGrams().doubleValue());
                }
                if (userEntity.getHeightInCentimeters() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindDouble(20, userEntity.getHeightInCentimeters().doubleValue());
                }
                if (userEntity.getAverageCalories() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindDouble(21, userEntity.getAverageCalories().doubleValue());
                }
                if (userEntity.getManualFirstName() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, userEntity.getManualFirstName());
                }
                if (userEntity.getManualLastName() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, userEntity.getManualLastName());
                }
                if (userEntity.getManualEmail() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, userEntity.getManualEmail());
                }
                if (userEntity.getManualName() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, userEntity.getManualName());
                }
                if (userEntity.getManualPhotoUrl() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, userEntity.getManualPhotoUrl());
                }
                // The same 0, 1 or NULL encoding as position 12, applied here to position 27 and
                // below to positions 30 to 32.
                Integer num10 = userEntity.isEmailVerified() == null ? null : (!userEntity.isEmailVerified() ? 0 : 1);
                if (num10 == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, num10.intValue());
                }
                if (userEntity.getCorporateId() == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, userEntity.getCorporateId());
                }
                if (userEntity.getCorporateEmail() == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, userEntity.getCorporateEmail());
                }
                Integer num9 = userEntity.isCorporate() == null ? null : (!userEntity.isCorporate() ? 0 : 1);
                if (num9 == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindLong(30, num9.intValue());
                }
                Integer num8 = userEntity.isCorporateEmailVerified() == null ? null : (!userEntity.isCorporateEmailVerified() ? 0 : 1);
                if (num8 == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindLong(31, num8.intValue());
                }
                Integer num7 = userEntity.isCorporateSubActive() == null ? null : (!userEntity.isCorporateSubActive() ? 0 : 1);
                if (num7 == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindLong(32, num7.intValue());
                }
                if (userEntity.getCorporateSubStartDate() == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, userEntity.getCorporateSubStartDate());
                }
                if (userEntity.getCorporateEmailLastVerifiedDate() == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, userEntity.getCorporateEmailLastVerifiedDate());
                }
                if (userEntity.getCreationDate() == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindString(35, userEntity.getCreationDate());
                }
            }
        };
        // The binding code matches insertionAdapter line for line; only the conflict clause in the
        // SQL differs. An edit to one of the two bind methods needs the same edit in the other.
        this.insertOrIgnoreAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // With OR IGNORE, a row that would break a key or unique constraint is skipped,
                // and the stored row keeps its old values.
                return "INSERT OR IGNORE INTO `UserEntity` (`userId`,`email`,`firstName`,`lastName`,`imageUrl`,`name`,`subscription`,`firebaseMessageTokenList`,`optedTeamMembers`,`optedWorkoutMode`,`activities`,`onboardingVisited`,`garminToken`,`garminSecret`,`fitbitAuthorizationCode`,`dateOfBirth`,`gender`,`unitsOfMeasure`,`weightInGrams`,`heightInCentimeters`,`averageCalories`,`manualFirstName`,`manualLastName`,`manualEmail`,`manualName`,`manualPhotoUrl`,`isEmailVerified`,`corporateId`,`corporateEmail`,`isCorporate`,`isCorporateEmailVerified`,`isCorporateSubActive`,`corporateSubStartDate`,`corporateEmailLastVerifiedDate`,`creationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                // The same untyped-to-typed bridge and cast as in insertionAdapter.
                bind(statement, (UserEntity) value);
            }

            // Writes positions 1 to 35 exactly as insertionAdapter's bind does, including the list
            // conversion and the 0/1 flag encoding.
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                if (userEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, userEntity.getUserId());
                }
                if (userEntity.getEmail() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userEntity.getEmail());
                }
                if (userEntity.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, userEntity.getFirstName());
                }
                if (userEntity.getLastName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, userEntity.getLastName());
                }
                if (userEntity.getImageUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userEntity.getImageUrl());
                }
                if (userEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userEntity.getName());
                }
                if (userEntity.getSubscription() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, userEntity.getSubscription());
                }
                String firebaseMessageTokenListJson = converters.fromList(userEntity.getFirebaseMessageTokenList());
                if (firebaseMessageTokenListJson == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, firebaseMessageTokenListJson);
                }
                String optedTeamMembersJson = converters.fromList(userEntity.getOptedTeamMembers());
                if (optedTeamMembersJson == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, optedTeamMembersJson);
                }
                String optedWorkoutModeJson = converters.fromList(userEntity.getOptedWorkoutMode());
                if (optedWorkoutModeJson == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, optedWorkoutModeJson);
                }
                String activitiesJson = converters.fromList(userEntity.getActivities());
                if (activitiesJson == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, activitiesJson);
                }
                Integer num2 = userEntity.getOnboardingVisited() == null ? null : (!userEntity.getOnboardingVisited() ? 0 : 1);
                if (num2 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, num2.intValue());
                }
                if (userEntity.getGarminToken() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, userEntity.getGarminToken());
                }
                if (userEntity.getGarminSecret() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, userEntity.getGarminSecret());
                }
                if (userEntity.getFitbitAuthorizationCode() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, userEntity.getFitbitAuthorizationCode());
                }
                if (userEntity.getDateOfBirth() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, userEntity.getDateOfBirth());
                }
                if (userEntity.getGender() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, userEntity.getGender());
                }
                if (userEntity.getUnitsOfMeasure() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, userEntity.getUnitsOfMeasure());
                }
                if (userEntity.getWeightInGrams() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindDouble(19, userEntity.getWeightInGrams().doubleValue());
                }
                if (userEntity.getHeightInCentimeters() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindDouble(20, userEntity.getHeightInCentimeters().doubleValue());
                }
                if (userEntity.getAverageCalories() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindDouble(21, userEntity.getAverageCalories().doubleValue());
                }
                if (userEntity.getManualFirstName() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, userEntity.getManualFirstName());
                }
                if (userEntity.getManualLastName() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, userEntity.getManualLastName());
                }
                if (userEntity.getManualEmail() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, userEntity.getManualEmail());
                }
                if (userEntity.getManualName() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, userEntity.getManualName());
                }
                if (userEntity.getManualPhotoUrl() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, userEntity.getManualPhotoUrl());
                }
                Integer num10 = userEntity.isEmailVerified() == null ? null : (!userEntity.isEmailVerified() ? 0 : 1);
                if (num10 == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, num10.intValue());
                }
                if (userEntity.getCorporateId() == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, userEntity.getCorporateId());
                }
                if (userEntity.getCorporateEmail() == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, userEntity.getCorporateEmail());
                }
                Integer num9 = userEntity.isCorporate() == null ? null : (!userEntity.isCorporate() ? 0 : 1);
                if (num9 == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindLong(30, num9.intValue());
                }
                Integer num8 = userEntity.isCorporateEmailVerified() == null ? null : (!userEntity.isCorporateEmailVerified() ? 0 : 1);
                if (num8 == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindLong(31, num8.intValue());
                }
                Integer num7 = userEntity.isCorporateSubActive() == null ? null : (!userEntity.isCorporateSubActive() ? 0 : 1);
                if (num7 == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindLong(32, num7.intValue());
                }
                if (userEntity.getCorporateSubStartDate() == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, userEntity.getCorporateSubStartDate());
                }
                if (userEntity.getCorporateEmailLastVerifiedDate() == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, userEntity.getCorporateEmailLastVerifiedDate());
                }
                if (userEntity.getCreationDate() == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindString(35, userEntity.getCreationDate());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // The single placeholder takes the entity's userId. A null userId binds NULL, and
                // because the comparison NULL = NULL is never true in SQL, such an entity deletes
                // nothing.
                return "DELETE FROM `UserEntity` WHERE `userId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                // The same untyped-to-typed bridge and cast as in the insert adapters.
                bind(statement, (UserEntity) value);
            }

            // Only position 1 is bound, because this statement has exactly one placeholder.
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                if (userEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, userEntity.getUserId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // There are 36 placeholders: 35 SET values in the same order as the inserts, then
                // the WHERE key. The row is found by the entity's own userId, so the update
                // rewrites the row carrying that id, and an entity whose userId is null matches no
                // row.
                return "UPDATE OR ABORT `UserEntity` SET `userId` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`imageUrl` = ?,`name` = ?,`subscription` = ?,`firebaseMessageTokenList` = ?,`optedTeamMembers` = ?,`optedWorkoutMode` = ?,`activities` = ?,`onboardingVisited` = ?,`garminToken` = ?,`garminSecret` = ?,`fitbitAuthorizationCode` = ?,`dateOfBirth` = ?,`gender` = ?,`unitsOfMeasure` = ?,`weightInGrams` = ?,`heightInCentimeters` = ?,`averageCalories` = ?,`manualFirstName` = ?,`manualLastName` = ?,`manualEmail` = ?,`manualName` = ?,`manualPhotoUrl` = ?,`isEmailVerified` = ?,`corporateId` = ?,`corporateEmail` = ?,`isCorporate` = ?,`isCorporateEmailVerified` = ?,`isCorporateSubActive` = ?,`corporateSubStartDate` = ?,`corporateEmailLastVerifiedDate` = ?,`creationDate` = ? WHERE `userId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                // The same untyped-to-typed bridge and cast as in the other adapters.
                bind(statement, (UserEntity) value);
            }

            // Positions 1 to 35 are bound exactly as in insertionAdapter's bind. Position 36
            // repeats userId for the WHERE clause.
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                if (userEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, userEntity.getUserId());
                }
                if (userEntity.getEmail() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userEntity.getEmail());
                }
                if (userEntity.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, userEntity.getFirstName());
                }
                if (userEntity.getLastName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, userEntity.getLastName());
                }
                if (userEntity.getImageUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userEntity.getImageUrl());
                }
                if (userEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userEntity.getName());
                }
                if (userEntity.getSubscription() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, userEntity.getSubscription());
                }
                String firebaseMessageTokenListJson = converters.fromList(userEntity.getFirebaseMessageTokenList());
                if (firebaseMessageTokenListJson == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, firebaseMessageTokenListJson);
                }
                String optedTeamMembersJson = converters.fromList(userEntity.getOptedTeamMembers());
                if (optedTeamMembersJson == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, optedTeamMembersJson);
                }
                String optedWorkoutModeJson = converters.fromList(userEntity.getOptedWorkoutMode());
                if (optedWorkoutModeJson == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, optedWorkoutModeJson);
                }
                String activitiesJson = converters.fromList(userEntity.getActivities());
                if (activitiesJson == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, activitiesJson);
                }
                Integer num2 = userEntity.getOnboardingVisited() == null ? null : (!userEntity.getOnboardingVisited() ? 0 : 1);
                if (num2 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, num2.intValue());
                }
                if (userEntity.getGarminToken() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, userEntity.getGarminToken());
                }
                if (userEntity.getGarminSecret() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, userEntity.getGarminSecret());
                }
                if (userEntity.getFitbitAuthorizationCode() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, userEntity.getFitbitAuthorizationCode());
                }
                if (userEntity.getDateOfBirth() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, userEntity.getDateOfBirth());
                }
                if (userEntity.getGender() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, userEntity.getGender());
                }
                if (userEntity.getUnitsOfMeasure() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, userEntity.getUnitsOfMeasure());
                }
                if (userEntity.getWeightInGrams() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindDouble(19, userEntity.getWeightInGrams().doubleValue());
                }
                if (userEntity.getHeightInCentimeters() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindDouble(20, userEntity.getHeightInCentimeters().doubleValue());
                }
                if (userEntity.getAverageCalories() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindDouble(21, userEntity.getAverageCalories().doubleValue());
                }
                if (userEntity.getManualFirstName() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, userEntity.getManualFirstName());
                }
                if (userEntity.getManualLastName() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, userEntity.getManualLastName());
                }
                if (userEntity.getManualEmail() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, userEntity.getManualEmail());
                }
                if (userEntity.getManualName() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, userEntity.getManualName());
                }
                if (userEntity.getManualPhotoUrl() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, userEntity.getManualPhotoUrl());
                }
                Integer num10 = userEntity.isEmailVerified() == null ? null : (!userEntity.isEmailVerified() ? 0 : 1);
                if (num10 == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, num10.intValue());
                }
                if (userEntity.getCorporateId() == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, userEntity.getCorporateId());
                }
                if (userEntity.getCorporateEmail() == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, userEntity.getCorporateEmail());
                }
                Integer num9 = userEntity.isCorporate() == null ? null : (!userEntity.isCorporate() ? 0 : 1);
                if (num9 == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindLong(30, num9.intValue());
                }
                Integer num8 = userEntity.isCorporateEmailVerified() == null ? null : (!userEntity.isCorporateEmailVerified() ? 0 : 1);
                if (num8 == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindLong(31, num8.intValue());
                }
                Integer num7 = userEntity.isCorporateSubActive() == null ? null : (!userEntity.isCorporateSubActive() ? 0 : 1);
                if (num7 == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindLong(32, num7.intValue());
                }
                if (userEntity.getCorporateSubStartDate() == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, userEntity.getCorporateSubStartDate());
                }
                if (userEntity.getCorporateEmailLastVerifiedDate() == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, userEntity.getCorporateEmailLastVerifiedDate());
                }
                if (userEntity.getCreationDate() == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindString(35, userEntity.getCreationDate());
                }
                // Binds the key a second time for WHERE. Because this is the same value written by
                // SET userId at position 1, the matched row keeps its key.
                if (userEntity.getUserId() == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    supportSQLiteStatement.bindString(36, userEntity.getUserId());
                }
            }
        };
        // A parameterless statement from Room's shared-statement pool. DeleteAllUsersCallable
        // acquires and releases it on every call.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row of UserEntity is removed.
                return "DELETE FROM UserEntity";
            }
        };
    }

    /**
     * Returns the immutable shared empty list from Collections.emptyList, so adding to it throws
     * UnsupportedOperationException. The raw List type means no element type is checked at compile
     * time.
     */
    public static List getEmptyUserList() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAllUsers(Continuation $completion) {
        // true asks Room to run the callable on its transaction dispatcher, where the callable's
        // own begin and end transaction calls are made.
        return CoroutinesRoom.execute(database, true, new DeleteAllUsersCallable(), $completion);
    }

    @Override
    public Object getUser(Continuation $completion) {
        // Acquired with 0 arguments because the SQL has no placeholders. Ownership passes to
        // GetUserCallable, which releases the query in its finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserEntity", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means Room does not add a transaction around this read. When the awaiting
        // coroutine is cancelled, Room cancels the signal passed here.
        Object obj = CoroutinesRoom.execute(database, false, _cancellationSignal, new GetUserCallable(acquire), $completion);
        return obj;
    }

    @Override
    public Object insertUser(UserEntity userEntity, Continuation $completion) {
        // true runs the insert on Room's transaction dispatcher. The suspend result is the rowid
        // as a Long, or the exception thrown inside the callable.
        return CoroutinesRoom.execute(database, true, new InsertUserCallable(userEntity), $completion);
    }
}
