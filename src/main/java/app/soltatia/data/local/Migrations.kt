/*
 * Defines the Room schema migrations for the local SQLite database. Each one is a Migration object
 * bound to a single start and end version and exposed through a matching getter. Room chains the
 * steps whose versions meet, so a database at version 9 reaches 21 by running each step from 9→10
 * through 20→21 in turn. Most steps add nullable or defaulted columns in place. Steps 8→9 and
 * 12→13 rebuild a table by copying it into a temporary one, while 16→17 and 17→18 drop and
 * recreate the two challenge tables. From 3→4 on, every step wraps its statements in an explicit
 * transaction that is marked successful before it is ended.
 */
package app.soltatia.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.soltatia.domain.FundraiserType

/**
 * Holds every migration as a private singleton; other code reaches them only through the getters
 * at the end, which return the same instance on each call.
 */
object Migrations {
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates the chat table keyed by channelId; wallpaper has no NOT NULL constraint, so
            // a chat row may exist without one.
            database.execSQL("CREATE TABLE 'chatentity' ('channelId' TEXT PRIMARY KEY NOT NULL, 'wallpaper' TEXT)")
        }
    }
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given; the
            // DEFAULT here gives every existing TruncatedUserEntity row a non-null name.
            database.execSQL("ALTER TABLE TruncatedUserEntity ADD COLUMN name TEXT NOT NULL DEFAULT ''")
        }
    }
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The statements up to endTransaction commit together only because
            // setTransactionSuccessful is called first; ending without that mark rolls all of them
            // back.
            database.beginTransaction()
            // These three UserEntity columns are nullable and start as NULL for every existing
            // user.
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN garminToken TEXT DEFAULT null")
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN garminSecret TEXT DEFAULT null")
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN fitbitAuthorizationCode TEXT DEFAULT null")

            // Boolean-like flags are stored as INTEGER; with NOT NULL DEFAULT 0, existing
            // challenges read as 0, while actualCompletionDays stays nullable with no default.
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN isInfiniteChallenge INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN showAllTimeHigh INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN allTimeHigh INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN actualCompletionDays INTEGER")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // SQLite's ALTER TABLE cannot redefine existing columns, so the table is rebuilt: a
            // temporary table with the new layout is created, rows are copied, the old table is
            // dropped, and the copy is renamed into place.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ChallengeSettingsEntityTmp (" +
                        "durationInDays INTEGER DEFAULT NULL, " +
                        "isInfiniteChallenge INTEGER NOT NULL DEFAULT 0, " +
                        "startDateTime STRING DEFAULT NULL, " +
                        "endDateTime STRING DEFAULT NULL, " +
                        "target REAL NOT NULL, " +
                        "showAllTimeHigh INTEGER NOT NULL DEFAULT 0, " +
                        "autoStartChallenge INTEGER NOT NULL DEFAULT 0, " +
                        "challengeId TEXT PRIMARY KEY NOT NULL " +
                        ")"
            )
            // Only the six listed columns are carried over. startDateTime and endDateTime are not
            // in the list, so every migrated row gets NULL in both, and any other column of the
            // old table is discarded.
            database.execSQL(
                "INSERT INTO ChallengeSettingsEntityTmp " +
                        "(challengeId, autoStartChallenge, showAllTimeHigh " +
                        ",target, isInfiniteChallenge, durationInDays) " +
                        "SELECT challengeId, autoStartChallenge, showAllTimeHigh " +
                        ",target, isInfiniteChallenge, durationInDays " +
                        "FROM ChallengeSettingsEntity "
            )
            // The drop must come after the copy and before the rename, because the name
            // ChallengeSettingsEntity stays taken until the old table is gone.
            database.execSQL("DROP TABLE ChallengeSettingsEntity")
            database.execSQL("ALTER TABLE ChallengeSettingsEntityTmp RENAME TO ChallengeSettingsEntity")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // Nullable with a NULL default, so existing teams need no backfill; 10→11 does the
            // same for challenges.
            database.execSQL("ALTER TABLE TeamEntity ADD COLUMN description TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN description TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // Seven nullable columns are added. The three flag columns use INTEGER with a NULL
            // default, so existing users hold NULL in them rather than 0.
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN corporateId TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN corporateEmail TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN isCorporate INTEGER DEFAULT NULL")
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN isCorporateEmailVerified INTEGER DEFAULT NULL")
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN isCorporateSubActive INTEGER DEFAULT NULL")
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN corporateSubStartDate TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN corporateSubLastVerifiedDate TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // Rebuilds UserEntity so that every column except userId is nullable, with
            // corporateEmailLastVerifiedDate in place of corporateSubLastVerifiedDate.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UserEntityTmp (" +
                        "userId TEXT PRIMARY KEY NOT NULL," +
                        "email TEXT DEFAULT NULL," +
                        "firstName TEXT DEFAULT NULL," +
                        "lastName TEXT DEFAULT NULL," +
                        "imageUrl TEXT DEFAULT NULL," +
                        "name TEXT DEFAULT NULL," +
                        "subscription TEXT DEFAULT NULL," +
                        "firebaseMessageTokenList TEXT DEFAULT NULL," +
                        "optedTeamMembers TEXT DEFAULT NULL," +
                        "optedWorkoutMode TEXT DEFAULT NULL," +
                        "activities TEXT DEFAULT NULL," +
                        "onboardingVisited INTEGER DEFAULT NULL," +
                        "garminToken TEXT DEFAULT NULL," +
                        "garminSecret TEXT DEFAULT NULL," +
                        "fitbitAuthorizationCode TEXT DEFAULT NULL," +
                        "dateOfBirth TEXT DEFAULT NULL," +
                        "gender TEXT DEFAULT NULL," +
                        "unitsOfMeasure TEXT DEFAULT NULL," +
                        "weightInGrams REAL DEFAULT NULL," +
                        "heightInCentimeters REAL DEFAULT NULL," +
                        "averageCalories REAL DEFAULT NULL," +
                        "manualFirstName TEXT DEFAULT NULL," +
                        "manualLastName TEXT DEFAULT NULL," +
                        "manualEmail TEXT DEFAULT NULL," +
                        "manualName TEXT DEFAULT NULL," +
                        "manualPhotoUrl TEXT DEFAULT NULL," +
                        "corporateId TEXT DEFAULT NULL," +
                        "corporateEmail TEXT DEFAULT NULL," +
                        "isCorporate INTEGER DEFAULT NULL," +
                        "isCorporateEmailVerified INTEGER DEFAULT NULL," +
                        "isCorporateSubActive INTEGER DEFAULT NULL," +
                        "corporateSubStartDate TEXT DEFAULT NULL," +
                        "corporateEmailLastVerifiedDate TEXT DEFAULT NULL" +
                        ")"
            )
            // INSERT…SELECT matches columns by position, not by name. The 33rd selected column,
            // corporateSubLastVerifiedDate, lands in the 33rd target,
            // corporateEmailLastVerifiedDate, which carries the old values across under the new
            // name. The SELECT reads every named column from the old table, so the statement fails
            // if any of them is absent there.
            database.execSQL(
                "INSERT INTO UserEntityTmp (userId, email, firstName, lastName, imageUrl, " +
                        "name, subscription, firebaseMessageTokenList, optedTeamMembers, " +
                        "optedWorkoutMode, activities, onboardingVisited," +
                        "garminToken, garminSecret, fitbitAuthorizationCode, " +
                        "dateOfBirth, gender, unitsOfMeasure, weightInGrams, heightInCentimeters, " +
                        "averageCalories," +
                        "manualFirstName, manualLastName, manualEmail, manualName, " +
                        "manualPhotoUrl, corporateId, corporateEmail, isCorporate, " +
                        "isCorporateEmailVerified, isCorporateSubActive, corporateSubStartDate, corporateEmailLastVerifiedDate) " +
                        "SELECT " +
                        "userId, email, firstName, lastName, imageUrl, " +
                        "name, subscription, firebaseMessageTokenList, optedTeamMembers, " +
                        "optedWorkoutMode, activities, onboardingVisited," +
                        "garminToken, garminSecret, fitbitAuthorizationCode, " +
                        "dateOfBirth, gender, unitsOfMeasure, weightInGrams, heightInCentimeters, " +
                        "averageCalories," +
                        "manualFirstName, manualLastName, manualEmail, manualName, " +
                        "manualPhotoUrl, corporateId, corporateEmail, isCorporate, " +
                        "isCorporateEmailVerified, isCorporateSubActive, corporateSubStartDate, " +
                        "corporateSubLastVerifiedDate " +
                        "FROM UserEntity "
            )
            // Dropping the old table also drops any index defined on it; only the columns declared
            // in UserEntityTmp remain after the rename.
            database.execSQL("DROP TABLE UserEntity")
            database.execSQL("ALTER TABLE UserEntityTmp RENAME TO UserEntity")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // New nullable flag; existing users hold NULL until it is written.
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN isEmailVerified INTEGER DEFAULT NULL")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // Nullable text column; existing users get NULL as their creation date.
            database.execSQL("ALTER TABLE UserEntity ADD COLUMN creationDate TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // Unlike the earlier flags, isFundraiserEvent is added without NOT NULL: existing rows
            // get 0, but NULL stays writable. The same four columns are added to both challenge
            // tables so their shapes stay aligned.
            database.execSQL("ALTER TABLE ChallengeSettingsEntity ADD COLUMN isFundraiserEvent INTEGER DEFAULT 0")
            database.execSQL("ALTER TABLE ChallengeSettingsEntity ADD COLUMN fundraiserUrl TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE ChallengeSettingsEntity ADD COLUMN fundraiserTotalRaised REAL DEFAULT NULL")
            database.execSQL("ALTER TABLE ChallengeSettingsEntity ADD COLUMN fundraiserTarget REAL DEFAULT NULL")

            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN isFundraiserEvent INTEGER DEFAULT 0")
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN fundraiserUrl TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN fundraiserTotalRaised REAL DEFAULT NULL")
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN fundraiserTarget REAL DEFAULT NULL")

            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // Both challenge tables are dropped rather than altered, so every stored challenge and
            // its settings are lost at this step, and the rebuilt tables start empty.
            database.execSQL("DROP TABLE IF EXISTS ChallengeEntity")
            database.execSQL("DROP TABLE IF EXISTS ChallengeSettingsEntity")
            // IF EXISTS keeps the drops from failing when a table or the index is already absent;
            // this step recreates no index.
            database.execSQL("DROP INDEX IF EXISTS index_ChallengeEntity_teamId")

            // The rebuilt table makes every flag column NOT NULL. The foreign key ties teamId to
            // TeamEntity with cascading updates and deletes, so once foreign keys are enforced,
            // each challenge row needs a matching TeamEntity row.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ChallengeEntity` (" +
                        "`challengeId` TEXT NOT NULL, " +
                        "`teamId` TEXT NOT NULL, " +
                        "`target` REAL NOT NULL, " +
                        "`startDate` TEXT NOT NULL, " +
                        "`endDate` TEXT NOT NULL, " +
                        "`description` TEXT, " +
                        "`actualCompletionDays` INTEGER, " +
                        "`completedDate` TEXT, " +
                        "`completed` INTEGER NOT NULL, " +
                        "`totalEnergy` REAL NOT NULL, " +
                        "`teamStreak` INTEGER NOT NULL, " +
                        "`maxStreak` INTEGER NOT NULL, " +
                        "`activities` TEXT NOT NULL, " +
                        "`isInfiniteChallenge` INTEGER NOT NULL, " +
                        "`showAllTimeHigh` INTEGER NOT NULL, " +
                        "`allTimeHigh` INTEGER NOT NULL, " +
                        "`isFundraiserEvent` INTEGER NOT NULL, " +
                        "`fundraiserUrl` TEXT, " +
                        "`fundraiserTotalRaised` REAL, " +
                        "`fundraiserTarget` REAL, " +
                        "PRIMARY KEY(`challengeId`), " +
                        "FOREIGN KEY(`teamId`) REFERENCES `TeamEntity`(`teamId`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )

            // Settings carry no foreign key; each row is keyed only by challengeId and holds the
            // same fundraiser columns, now with isFundraiserEvent NOT NULL.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ChallengeSettingsEntity` (" +
                        "`challengeId` TEXT NOT NULL, " +
                        "`durationInDays` INTEGER, " +
                        "`isInfiniteChallenge` INTEGER NOT NULL, " +
                        "`startDateTime` TEXT, " +
                        "`endDateTime` TEXT, " +
                        "`target` REAL NOT NULL, " +
                        "`showAllTimeHigh` INTEGER NOT NULL, " +
                        "`autoStartChallenge` INTEGER NOT NULL, " +
                        "`isFundraiserEvent` INTEGER NOT NULL, " +
                        "`fundraiserUrl` TEXT, " +
                        "`fundraiserTotalRaised` REAL, " +
                        "`fundraiserTarget` REAL, " +
                        "PRIMARY KEY(`challengeId`))"
            )
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // Repeats the 16→17 reset with identical table definitions, so challenge data stored
            // at version 17 is discarded again. Unlike 16→17, this step does not drop the teamId
            // index.
            database.execSQL("DROP TABLE IF EXISTS ChallengeEntity")
            database.execSQL("DROP TABLE IF EXISTS ChallengeSettingsEntity")

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ChallengeEntity` (" +
                        "`challengeId` TEXT NOT NULL, " +
                        "`teamId` TEXT NOT NULL, " +
                        "`target` REAL NOT NULL, " +
                        "`startDate` TEXT NOT NULL, " +
                        "`endDate` TEXT NOT NULL, " +
                        "`description` TEXT, " +
                        "`actualCompletionDays` INTEGER, " +
                        "`completedDate` TEXT, " +
                        "`completed` INTEGER NOT NULL, " +
                        "`totalEnergy` REAL NOT NULL, " +
                        "`teamStreak` INTEGER NOT NULL, " +
                        "`maxStreak` INTEGER NOT NULL, " +
                        "`activities` TEXT NOT NULL, " +
                        "`isInfiniteChallenge` INTEGER NOT NULL, " +
                        "`showAllTimeHigh` INTEGER NOT NULL, " +
                        "`allTimeHigh` INTEGER NOT NULL, " +
                        "`isFundraiserEvent` INTEGER NOT NULL, " +
                        "`fundraiserUrl` TEXT, " +
                        "`fundraiserTotalRaised` REAL, " +
                        "`fundraiserTarget` REAL, " +
                        "PRIMARY KEY(`challengeId`), " +
                        "FOREIGN KEY(`teamId`) REFERENCES `TeamEntity`(`teamId`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ChallengeSettingsEntity` (" +
                        "`challengeId` TEXT NOT NULL, " +
                        "`durationInDays` INTEGER, " +
                        "`isInfiniteChallenge` INTEGER NOT NULL, " +
                        "`startDateTime` TEXT, " +
                        "`endDateTime` TEXT, " +
                        "`target` REAL NOT NULL, " +
                        "`showAllTimeHigh` INTEGER NOT NULL, " +
                        "`autoStartChallenge` INTEGER NOT NULL, " +
                        "`isFundraiserEvent` INTEGER NOT NULL, " +
                        "`fundraiserUrl` TEXT, " +
                        "`fundraiserTotalRaised` REAL, " +
                        "`fundraiserTarget` REAL, " +
                        "PRIMARY KEY(`challengeId`))"
            )
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

    private val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // NOT NULL DEFAULT 0 marks every existing challenge and setting row with 0 in
            // isRepChallenge; both tables get the column so they stay aligned.
            database.execSQL("ALTER TABLE ChallengeSettingsEntity ADD COLUMN isRepChallenge INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN isRepChallenge INTEGER  NOT NULL DEFAULT 0")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // The default is the string form of FundraiserType.MANUAL, inserted by Kotlin string
            // interpolation when this statement is built and embedded in the SQL as a literal;
            // every existing settings row gets that text.
            database.execSQL("ALTER TABLE ChallengeSettingsEntity ADD COLUMN fundraiserType TEXT NOT NULL DEFAULT '${FundraiserType.MANUAL}'")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
    private val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // REAL NOT NULL DEFAULT 0 gives every existing challenge a rep total of 0.0, so reads
            // of totalReps never return NULL.
            database.execSQL("ALTER TABLE ChallengeEntity ADD COLUMN totalReps REAL NOT NULL DEFAULT 0")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

    /**
     * Each getter returns the shared instance for one version step; a caller passes these to Room,
     * which chains them by their start and end versions.
     */
    fun getMigration1To2(): Migration = MIGRATION_1_2
    fun getMigration2To3(): Migration = MIGRATION_2_3
    fun getMigration3To4(): Migration = MIGRATION_3_4
    fun getMigration8To9(): Migration = MIGRATION_8_9
    fun getMigration9To10(): Migration = MIGRATION_9_10
    fun getMigration10To11(): Migration = MIGRATION_10_11
    fun getMigration11To12(): Migration = MIGRATION_11_12
    fun getMigration12To13(): Migration = MIGRATION_12_13
    fun getMigration13To14(): Migration = MIGRATION_13_14
    fun getMigration14To15(): Migration = MIGRATION_14_15
    fun getMigration15To16(): Migration = MIGRATION_15_16
    fun getMigration16To17(): Migration = MIGRATION_16_17
    fun getMigration17To18(): Migration = MIGRATION_17_18
    fun getMigration18To19(): Migration = MIGRATION_18_19
    fun getMigration19To20(): Migration = MIGRATION_19_20
    /**
     * The 20→21 step ends at 21, the version declared on SoltaTiaDB.
     */
    fun getMigration20To21(): Migration = MIGRATION_20_21
}
