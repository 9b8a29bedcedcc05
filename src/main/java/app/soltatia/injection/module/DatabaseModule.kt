/*
 * Creates the app's single Room database from the application context and registers the schema
 * migrations that Room runs when the database is opened.
 */
package app.soltatia.injection.module

import android.content.Context

import androidx.room.Room

import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.data.local.Migrations
import app.soltatia.injection.qualifiers.ApplicationContext

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {

    /**
     * Using the application context keeps this app-wide instance from holding an Activity.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): SoltaTiaDB {
        // Room chains migrations upward from the stored version; for example, a version 9 database
        // runs 9→10, then 10→11 and onward. A downgrade drops and recreates all tables, losing
        // data. The file name is fixed, and changing it opens a new, empty database.
        return Room.databaseBuilder(context, SoltaTiaDB::class.java, "magic_mountain_db")
            .addMigrations(
                Migrations.getMigration1To2(),
                Migrations.getMigration2To3(),
                Migrations.getMigration3To4(),
                Migrations.getMigration8To9(),
                Migrations.getMigration9To10(),
                Migrations.getMigration10To11(),
                Migrations.getMigration11To12(),
                Migrations.getMigration12To13(),
                Migrations.getMigration13To14(),
                Migrations.getMigration14To15(),
                Migrations.getMigration15To16(),
                Migrations.getMigration16To17(),
                Migrations.getMigration17To18(),
                Migrations.getMigration18To19(),
                Migrations.getMigration19To20(),
                Migrations.getMigration20To21()
            )
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
    }
}
