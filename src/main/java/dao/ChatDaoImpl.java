/*
 * Stores a wallpaper string per chat channel in a two-column SQLite table through Room. The
 * constructor builds insert, delete and update adapters plus a shared delete-by-channel statement,
 * all tied to one database. getByChannelId reads a channel's wallpaper or null,
 * findLatestByChannelId deletes that channel's rows in a write transaction, and insertChat writes
 * one row with replace-on-conflict and returns its row id. Every call runs on a coroutine through
 * CoroutinesRoom.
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

import app.soltatia.data.local.dao.ChatDao;

import kotlin.Unit;

import entity.ChatEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

public final class ChatDaoImpl implements ChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatEntity> __insertAdapterOfChatEntity;

  private final EntityInsertionAdapter<ChatEntity> __insertOrIgnoreAdapterOfChatEntity;

  private final EntityDeletionOrUpdateAdapter<ChatEntity> __deleteAdapterOfChatEntity;

  private final EntityDeletionOrUpdateAdapter<ChatEntity> __updateAdapterOfChatEntity;

  /**
   * Statement shared by findLatestByChannelId; it must be acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChannel;

  public ChatDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds channelId then wallpaper as parameters 1 and 2, matching the column order in the SQL;
    // null values become SQL NULL.
    this.__insertAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ChatEntity entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
        if (entity.getWallpaper() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWallpaper());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChatEntity` (`channelId`,`wallpaper`) VALUES (?,?)";
      }
    };
    this.__insertOrIgnoreAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ChatEntity entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
        if (entity.getWallpaper() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWallpaper());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `ChatEntity` (`channelId`,`wallpaper`) VALUES (?,?)";
      }
    };
    this.__deleteAdapterOfChatEntity = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ChatEntity entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ChatEntity` WHERE `channelId` = ?";
      }
    };
    // Binds channelId a third time as the WHERE parameter, so a row is matched by the id it
    // already has.
    this.__updateAdapterOfChatEntity = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final ChatEntity entity) {
        if (entity.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getChannelId());
        }
        if (entity.getWallpaper() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWallpaper());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChannelId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ChatEntity` SET `channelId` = ?,`wallpaper` = ? WHERE `channelId` = ?";
      }
    };
    // Deletes every row whose channelId matches the single bound parameter.
    this.__preparedStmtOfDeleteByChannel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatEntity WHERE channelId = ?";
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
  public Object getByChannelId(final String channelId, final Continuation<? super String> $completion) {
    // Selects only the wallpaper column, so the result is read by index 0 with no name lookup.
    final String _sql = "SELECT wallpaper FROM ChatEntity WHERE channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Null is returned both when no row matches and when the stored wallpaper is NULL, so
          // callers cannot tell the two cases apart; with several matches only the first row is
          // read.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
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

  @Override
  public Object findLatestByChannelId(final String channelId,
      final Continuation<? super Unit> $completion) {
    // Despite its name, this method deletes all rows for the channel and returns Unit rather than
    // any row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The parameter is bound before the transaction opens; the statement is reused, so it is
        // bound again on each call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChannel.acquire();
        if (channelId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, channelId);
        }
        // The outer finally releases the statement even if beginTransaction or the delete throws,
        // so the next caller can acquire it.
        try {
          __db.beginTransaction();
          try {
            // Deletes every matching row; the number deleted is discarded, and zero matches still
            // commit normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByChannel.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertChat(final ChatEntity chat, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the INSERT OR REPLACE adapter, so a conflicting row is replaced and the returned
          // value is the row id of the newly written row.
          final Long _result = __insertAdapterOfChatEntity.insertAndReturnId(chat);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
