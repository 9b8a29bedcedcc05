package app.soltatia.injection.module

import android.content.Context

import androidx.room.Room

import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.data.local.Migrations
import app.soltatia.injection.qualifiers.ApplicationContext

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the single Room database for the app.
 */
@Module
class DatabaseModule {

    /**
     * As a singleton, every DAO user shares one database object. Opening several builders on the
     * same file would bypass that sharing.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): SoltaTiaDB {
        // The file name fixes which on-disk database is opened. Renaming it would start with an
        // empty database and leave the old data unread. Room applies migrations as a chain from
        // the installed version to the current one. Every step an existing install must pass
        // through has to appear in this list, or opening the database fails.
        return Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db")
            .addMigrations(
                Migrations.migration_1_2,
                Migrations.migration_2_3,
                Migrations.migration_3_4,
                Migrations.migration_8_9,
                Migrations.migration_9_10,
                Migrations.migration_10_11,
                Migrations.migration_11_12,
                Migrations.migration_12_13,
                Migrations.migration_13_14,
                Migrations.migration_14_15,
                Migrations.migration_15_16,
                Migrations.migration_16_17,
                Migrations.migration_17_18,
                Migrations.migration_18_19,
                Migrations.migration_19_20,
                Migrations.migration_20_21
            )
            .e()
            .d()
    }
}
