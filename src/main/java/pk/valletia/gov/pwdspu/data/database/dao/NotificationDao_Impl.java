/*
 * Stores and loads push notification records in one SQLite table through Room. The constructor
 * builds four reusable statements on the shared database: an insert that skips conflicting rows, a
 * delete and an update that both find rows by notificationId, and a statement that clears the
 * table. Each write method runs its statement inside its own transaction, so a throw leaves the
 * table as it was before the call. The read method maps every row back into a Notifications object
 * field by field. The column order in the insert and update SQL must match bind indexes 1 to 12,
 * and the update uses a 13th index for its WHERE clause.
 */
package pk.valletia.gov.pwdspu.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import pk.valletia.gov.pwdspu.data.database.table.Notifications;

public final class NotificationDao_Impl extends NotificationDao {
  /**
   * Every adapter, the shared statement and every transaction in this class work on this one
   * database handle.
   */
  private final RoomDatabase __db;

  /**
   * Both insert overloads use this adapter, and its statement skips a row that would break a
   * constraint instead of failing.
   */
  private final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications;

  private final EntityDeletionOrUpdateAdapter<Notifications> __deletionAdapterOfNotifications;

  private final EntityDeletionOrUpdateAdapter<Notifications> __updateAdapterOfNotifications;

  /**
   * Reused across deleteAll calls, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifications = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a notificationId of 0 as NULL, so an entity left at id 0 is never
        // stored with key 0. For example, id 0 binds NULL while id 15 is inserted as 15. OR IGNORE
        // means a row that breaks a constraint, such as an id already present, is skipped without
        // an exception.
        return "INSERT OR IGNORE INTO `table_push_notifications` (`notificationId`,`message`,`title`,`image`,`notificationType`,`dateTime`,`version`,`forceUpdate`,`showNotification`,`showNotificationUI`,`tehsil_activity_id`,`district_activity_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Notifications entity) {
        // The id is bound as given; the nullif in the SQL handles the zero case.
        statement.bindLong(1, entity.getNotificationId());
        // Each nullable string column gets bindNull when its getter returns null, so a null field
        // is stored as SQL NULL.
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getNotificationType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNotificationType());
        }
        if (entity.getDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateTime());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVersion());
        }
        // Booleans are stored as 1 for true and 0 for false; getNotifications reads them back by
        // testing for non-zero.
        final int _tmp = entity.isForceUpdate() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isShowNotification() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isShowNotificationUI() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getTehsil_activity_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTehsil_activity_id());
        }
        if (entity.getDistrict_activity_id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDistrict_activity_id());
        }
      }
    };
    this.__deletionAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so the entity's other fields play no part, and an id with no
        // row deletes nothing.
        return "DELETE FROM `table_push_notifications` WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Notifications entity) {
        statement.bindLong(1, entity.getNotificationId());
      }
    };
    this.__updateAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful
        // and rolls the call back.
        return "UPDATE OR ABORT `table_push_notifications` SET `notificationId` = ?,`message` = ?,`title` = ?,`image` = ?,`notificationType` = ?,`dateTime` = ?,`version` = ?,`forceUpdate` = ?,`showNotification` = ?,`showNotificationUI` = ?,`tehsil_activity_id` = ?,`district_activity_id` = ? WHERE `notificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Notifications entity) {
        statement.bindLong(1, entity.getNotificationId());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getNotificationType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNotificationType());
        }
        if (entity.getDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateTime());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVersion());
        }
        final int _tmp = entity.isForceUpdate() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isShowNotification() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isShowNotificationUI() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getTehsil_activity_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTehsil_activity_id());
        }
        if (entity.getDistrict_activity_id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDistrict_activity_id());
        }
        // Index 13 feeds the WHERE clause with the same id as index 1, so SET rewrites
        // notificationId to its current value and the id never changes. An entity whose id matches
        // no row updates nothing.
        statement.bindLong(13, entity.getNotificationId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every notification row is removed.
        final String _query = "Delete FROM table_push_notifications";
        return _query;
      }
    };
  }

  @Override
  public void delete(final Notifications notifications) {
    // endTransaction in the finally commits only if the success flag was set, and otherwise rolls
    // back the delete.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotifications.handle(notifications);
      // Reached only when the adapter call returns without throwing. endTransaction() in the
      // finally runs on every path.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens. acquire hands back the cached
    // compiled statement when it is not already in use, so repeated clears do not recompile the
    // SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed, but the count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction(), so the shared statement is handed back even if the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(final Notifications notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id; when OR IGNORE skips the row, the result is -1.
      long _result = __insertionAdapterOfNotifications.insertAndReturnId(notifications);
      __db.setTransactionSuccessful();
      // The return value is evaluated before the finally runs endTransaction, which then commits
      // because the success flag is already set.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list runs inside one try. A throw from any element skips setTransactionSuccessful()
   * for every element, not just that one.
   */
  @Override
  public void update(final List<Notifications> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each element, in list order. An element whose id
      // matches no row changes nothing and raises no error.
      __updateAdapterOfNotifications.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<Notifications> notifications) {
    // super.upsert runs between begin and end, so any writes it makes through this database commit
    // only if it returns normally.
    __db.beginTransaction();
    try {
      super.upsert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Notifications> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list has one id for each input element, in the same order, with -1 wherever a
      // row was skipped.
      List<Long> _result = __insertionAdapterOfNotifications.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Notifications notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing, and the transaction still commits.
      __updateAdapterOfNotifications.handle(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Notifications notifications) {
    __db.beginTransaction();
    try {
      // The same transaction wrapping as the list form, for a single entity.
      super.upsert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty, because every column maps directly to an int, a String, or a boolean stored as an
   * integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Notifications> getNotifications() {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite yields.
    final String _sql = "select * from table_push_notifications";
    // The query is taken from a shared pool with zero bind arguments, and the finally returns it
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, and a missing column
      // throws here. The finally still closes the cursor.
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdate");
      final int _cursorIndexOfShowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotification");
      final int _cursorIndexOfShowNotificationUI = CursorUtil.getColumnIndexOrThrow(_cursor, "showNotificationUI");
      final int _cursorIndexOfTehsilActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsil_activity_id");
      final int _cursorIndexOfDistrictActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_activity_id");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notifications _item;
        _item = new Notifications();
        final int _tmpNotificationId;
        // The id is read as an int, to match the int setter.
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpMessage;
        // Each nullable text column is checked with isNull first, so a NULL cell becomes a null
        // field.
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        }
        _item.setNotificationType(_tmpNotificationType);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _item.setDateTime(_tmpDateTime);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final boolean _tmpForceUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForceUpdate);
        // Any non-zero value reads as true: 1 gives true and 0 gives false, which mirrors how the
        // insert and update bind booleans.
        _tmpForceUpdate = _tmp != 0;
        _item.setForceUpdate(_tmpForceUpdate);
        final boolean _tmpShowNotification;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowNotification);
        _tmpShowNotification = _tmp_1 != 0;
        _item.setShowNotification(_tmpShowNotification);
        final boolean _tmpShowNotificationUI;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowNotificationUI);
        _tmpShowNotificationUI = _tmp_2 != 0;
        _item.setShowNotificationUI(_tmpShowNotificationUI);
        final String _tmpTehsil_activity_id;
        if (_cursor.isNull(_cursorIndexOfTehsilActivityId)) {
          _tmpTehsil_activity_id = null;
        } else {
          _tmpTehsil_activity_id = _cursor.getString(_cursorIndexOfTehsilActivityId);
        }
        _item.setTehsil_activity_id(_tmpTehsil_activity_id);
        final String _tmpDistrict_activity_id;
        if (_cursor.isNull(_cursorIndexOfDistrictActivityId)) {
          _tmpDistrict_activity_id = null;
        } else {
          _tmpDistrict_activity_id = _cursor.getString(_cursorIndexOfDistrictActivityId);
        }
        _item.setDistrict_activity_id(_tmpDistrict_activity_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
