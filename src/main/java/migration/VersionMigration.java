/*
 * Base for one schema step from startVersion to endVersion, where subclasses put the change in
 * migrate, which receives the open database.
 */
package migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class VersionMigration {
	public final int startVersion;
	public final int endVersion;

	public VersionMigration(int startVersion, int endVersion) {
		this.startVersion = startVersion;
		this.endVersion = endVersion;
	}

	public abstract void migrate(SupportSQLiteDatabase database);
}
