/*
 * Implements ActivityDao on Room by mapping ActivityEntity objects to and from rows of the
 * ActivityEntity table. The constructor builds one prepared-statement adapter per write shape:
 * replace insert, ignore insert, delete by id, update by id and delete all. Each adapter binds the
 * entity's fields to 1-based placeholders in column order. insertAll and getActivitiesForTeam wrap
 * their work in callables handed to CoroutinesRoom.execute, so the database work runs through
 * Room's coroutine support and the result reaches the caller via the Continuation. The callables
 * reach the database and the insert adapter through the static accessors at the end.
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

import app.soltatia.data.local.dao.ActivityDao;

import entity.ActivityEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ActivityDaoImpl implements ActivityDao {
	/**
	 * Room database that each callable reads through getDatabase; it also backs every statement
	 * adapter built in the constructor.
	 */
	private final RoomDatabase database;
	private final EntityInsertionAdapter insertAdapter;
	/**
	 * Same binding as insertAdapter, but under INSERT OR IGNORE a row whose key already exists is
	 * kept and the new one is dropped.
	 */
	private final EntityInsertionAdapter insertOrIgnoreAdapter;
	private final EntityDeletionOrUpdateAdapter deleteAdapter;
	private final EntityDeletionOrUpdateAdapter updateAdapter;
	private final SharedSQLiteStatement deleteAllStatement;

	public ActivityDaoImpl(RoomDatabase database) {
		this.database = database;
		// Under INSERT OR REPLACE, an entity whose key matches an existing row replaces that row
		// rather than failing.
		this.insertAdapter = new EntityInsertionAdapter(database) {
			@Override
			protected String createQuery() {
				// nullif(?, 0) writes an activityId of 0 as NULL and any other id as itself; for
				// example, 0 becomes NULL and 7 stays 7.
				return "INSERT OR REPLACE INTO `ActivityEntity` (`activityId`,`activityType`,`startDate`,`endDate`,`energy`,`workoutPhotoUrl`,`automaticUpload`,`activityUser`,`teamId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, Object entity) {
				// Room passes the entity untyped, and the cast fails with ClassCastException for
				// anything but an ActivityEntity.
				bindEntity(statement, (ActivityEntity) entity);
			}

			protected void bindEntity(SupportSQLiteStatement statement, ActivityEntity entity) {
				// Placeholders are 1-based and follow the column list, so each index here must
				// match its column's position in the query.
				statement.bindLong(1, (long) entity.getActivityId());
				// Each nullable String is bound as SQL NULL when absent, because bindString does
				// not accept null.
				if (entity.getActivityType() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.getActivityType());
				}

				if (entity.getStartDate() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getStartDate());
				}

				if (entity.getEndDate() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getEndDate());
				}

				statement.bindDouble(5, entity.getEnergy());
				if (entity.getWorkoutPhotoUrl() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, entity.getWorkoutPhotoUrl());
				}

				// SQLite has no boolean type, so the flag is stored as 1 or 0, and the reader
				// turns it back with != 0.
				statement.bindLong(7, entity.getAutomaticUpload() ? 1L : 0L);
				if (entity.getActivityUser() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, entity.getActivityUser());
				}

				if (entity.getTeamId() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, entity.getTeamId());
				}

			}
		};
		this.insertOrIgnoreAdapter = new EntityInsertionAdapter(database) {
			@Override
			protected String createQuery() {
				return "INSERT OR IGNORE INTO `ActivityEntity` (`activityId`,`activityType`,`startDate`,`endDate`,`energy`,`workoutPhotoUrl`,`automaticUpload`,`activityUser`,`teamId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, Object entity) {
				this.bindEntity(statement, (ActivityEntity) entity);
			}

			protected void bindEntity(SupportSQLiteStatement statement, ActivityEntity entity) {
				statement.bindLong(1, (long) entity.getActivityId());
				if (entity.getActivityType() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.getActivityType());
				}

				if (entity.getStartDate() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getStartDate());
				}

				if (entity.getEndDate() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getEndDate());
				}

				statement.bindDouble(5, entity.getEnergy());
				if (entity.getWorkoutPhotoUrl() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, entity.getWorkoutPhotoUrl());
				}

				statement.bindLong(7, entity.getAutomaticUpload() ? 1L : 0L);
				if (entity.getActivityUser() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, entity.getActivityUser());
				}

				if (entity.getTeamId() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, entity.getTeamId());
				}

			}
		};
		// Deletes by key only: just activityId is bound, and the other fields play no part.
		this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
			@Override
			protected String createQuery() {
				return "DELETE FROM `ActivityEntity` WHERE `activityId` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, Object entity) {
				this.bindEntity(statement, (ActivityEntity) entity);
			}

			protected void bindEntity(SupportSQLiteStatement statement, ActivityEntity entity) {
				statement.bindLong(1, (long) entity.getActivityId());
			}
		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
			@Override
			protected String createQuery() {
				// UPDATE OR ABORT stops the statement on a constraint violation, and the row is
				// found through the key in the WHERE clause.
				return "UPDATE OR ABORT `ActivityEntity` SET `activityId` = ?,`activityType` = ?,`startDate` = ?,`endDate` = ?,`energy` = ?,`workoutPhotoUrl` = ?,`automaticUpload` = ?,`activityUser` = ?,`teamId` = ? WHERE `activityId` = ?";
			}

			@Override
			protected void bind(SupportSQLiteStatement statement, Object entity) {
				this.bindEntity(statement, (ActivityEntity) entity);
			}

			protected void bindEntity(SupportSQLiteStatement statement, ActivityEntity entity) {
				statement.bindLong(1, (long) entity.getActivityId());
				if (entity.getActivityType() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.getActivityType());
				}

				if (entity.getStartDate() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getStartDate());
				}

				if (entity.getEndDate() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getEndDate());
				}

				statement.bindDouble(5, entity.getEnergy());
				if (entity.getWorkoutPhotoUrl() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, entity.getWorkoutPhotoUrl());
				}

				statement.bindLong(7, entity.getAutomaticUpload() ? 1L : 0L);
				if (entity.getActivityUser() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, entity.getActivityUser());
				}

				if (entity.getTeamId() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, entity.getTeamId());
				}

				// The tenth placeholder is the WHERE key and reuses the same activityId, so this
				// statement can rewrite fields but never move a row to another id.
				statement.bindLong(10, (long) entity.getActivityId());
			}
		};
		// Shared statement with no parameters that clears the whole table.
		this.deleteAllStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM ActivityEntity";
			}
		};
	}

	public static List emptyList() {
		return Collections.emptyList();
	}

	@Override
	public Object insertAll(List entities, Continuation continuation) {
		// true marks this as write work for Room's transaction context, and the callable also
		// opens its own transaction so the whole list is saved as one unit.
		return CoroutinesRoom.execute(this.database, true, new Callable() {
			@Override
			public Long[] call() {
				ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).beginTransaction();

				Long[] ids;
				try {
					// Returns one boxed row id per entity, in list order; for example, two
					// entities give a two-element array.
					ids = ActivityDaoImpl.getInsertAdapter(ActivityDaoImpl.this).insertAndReturnIdsArrayBox(entities);
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).setTransactionSuccessful();
				} finally {
					// If any insert throws, setTransactionSuccessful is skipped and endTransaction
					// rolls back, so no entity from the list stays written.
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).endTransaction();
				}

				return ids;
			}
		}, continuation);
	}

	@Override
	public Object getActivitiesForTeam(String teamName, Continuation continuation) {
		// acquire takes a pooled query sized for one argument, and it must be released after use,
		// which the finally block in the callable does.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ActivityEntity WHERE teamId = ?", 1);
		// A null team is bound as NULL, and teamId = NULL is never true in SQL, so that call
		// yields an empty list.
		if (teamName == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, teamName);
		}

		// The signal lets cancelling the calling coroutine cancel the running query.
		CancellationSignal signal = DBUtil.createCancellationSignal();
		// false marks this as a read that needs no transaction.
		return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
			@Override
			public List call() {
				Cursor cursor = DBUtil.query(ActivityDaoImpl.getDatabase(ActivityDaoImpl.this), query, false, null);

				List result;
				try {
					// Column positions are looked up once by name, before the row loop, and a
					// missing column throws.
					int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityId");
					int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityType");
					int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
					int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
					int energyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "energy");
					int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workoutPhotoUrl");
					int autoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "automaticUpload");
					int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activityUser");
					int teamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamId");
					// Sized to the row count so the list does not have to grow while rows are
					// added.
					List<ActivityEntity> activities = new ArrayList<>(cursor.getCount());

					while(cursor.moveToNext()) {
						int activityId = cursor.getInt(idIndex);
						String activityType;
						if (cursor.isNull(typeIndex)) {
							activityType = null;
						} else {
							activityType = cursor.getString(typeIndex);
						}

						String startDate;
						if (cursor.isNull(startIndex)) {
							startDate = null;
						} else {
							startDate = cursor.getString(startIndex);
						}

						String endDate;
						if (cursor.isNull(endIndex)) {
							endDate = null;
						} else {
							endDate = cursor.getString(endIndex);
						}

						double energy = cursor.getDouble(energyIndex);
						String photoUrl;
						if (cursor.isNull(photoIndex)) {
							photoUrl = null;
						} else {
							photoUrl = cursor.getString(photoIndex);
						}

						// Any nonzero stored value counts as true, matching the 1 or 0 the
						// adapters write.
						boolean autoUpload = cursor.getInt(autoIndex) != 0;
						String activityUser;
						if (cursor.isNull(userIndex)) {
							activityUser = null;
						} else {
							activityUser = cursor.getString(userIndex);
						}

						String teamId;
						if (cursor.isNull(teamIndex)) {
							teamId = null;
						} else {
							teamId = cursor.getString(teamIndex);
						}

						// Constructor arguments follow the table's column order.
						ActivityEntity activity = new ActivityEntity(activityId, activityType, startDate, endDate, energy, photoUrl, autoUpload, activityUser, teamId);
						activities.add(activity);
					}

					result = activities;
				} finally {
					// Closing the cursor and releasing the query run even when reading fails; the
					// query goes back to Room's pool and must not be used again after this.
					cursor.close();
					query.release();
				}

				return result;
			}
		}, continuation);
	}

	// Static accessors used from the anonymous callables.
	static RoomDatabase getDatabase(ActivityDaoImpl dao) {
		return dao.database;
	}

	static EntityInsertionAdapter getInsertAdapter(ActivityDaoImpl dao) {
		return dao.insertAdapter;
	}
}
