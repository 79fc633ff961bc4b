/*
 * Implements UnSentDao on Room for table_unsent, whose rows carry an id, activityDataItem,
 * activity_id, apiTextParams, apiAttachmentsParams, requestType, title and date. The constructor
 * prepares an insert, a delete and an update adapter for UnSent plus shared statements for
 * deleting one row by id and for deleting every row. Every write runs inside a transaction that
 * commits only if the work returns normally, while the two getUnSentList queries read through a
 * cursor and build a fresh UnSent per row, copying each column through its setter. Methods other
 * than upsert first call assertNotSuspendingTransaction, Room's guard against a blocking call from
 * inside a suspending transaction.
 */
package pk.valletia.gov.pwdspu.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pk.valletia.gov.pwdspu.data.database.table.UnSent;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnSentDao_Impl extends UnSentDao {
  // The database the adapters and shared statements compile against; every method opens its
  // transaction or cursor on it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE: an UnSent whose id already exists is skipped without error, and
  // insertAndReturnId then yields -1 instead of a row id.
  private final EntityInsertionAdapter<UnSent> __insertionAdapterOfUnSent;

  // Removes the row whose id equals the object's id; the object's other fields are not consulted.
  private final EntityDeletionOrUpdateAdapter<UnSent> __deletionAdapterOfUnSent;

  // UPDATE OR ABORT: a constraint conflict throws, the transaction is then not marked successful,
  // and endTransaction rolls it back.
  private final EntityDeletionOrUpdateAdapter<UnSent> __updateAdapterOfUnSent;

  // Shared statements are compiled once and lent out by acquire; each user returns its statement
  // with release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnSent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnSentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnSent = new EntityInsertionAdapter<UnSent>(__db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL, so the database assigns the next id.
        return "INSERT OR IGNORE INTO `table_unsent` (`id`,`activityDataItem`,`activity_id`,`apiTextParams`,`apiAttachmentsParams`,`requestType`,`title`,`date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UnSent value) {
        // Placeholder order must match the column list in createQuery: 1 id, 2 activityDataItem, 3
        // activity_id, and so on up to 8 date.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getActivityDataItem() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getActivityDataItem());
        }
        // activity_id is an Integer, so it is bound with bindLong, widening the int; a null
        // Integer becomes SQL NULL rather than 0.
        if (value.getActivity_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getActivity_id());
        }
        if (value.getApiTextParams() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getApiTextParams());
        }
        if (value.getApiAttachmentsParams() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getApiAttachmentsParams());
        }
        if (value.getRequestType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRequestType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTitle());
        }
        if (value.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfUnSent = new EntityDeletionOrUpdateAdapter<UnSent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_unsent` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UnSent value) {
        // With a null id the WHERE clause is id = NULL, which is never true in SQL, so no row is
        // deleted.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUnSent = new EntityDeletionOrUpdateAdapter<UnSent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_unsent` SET `id` = ?,`activityDataItem` = ?,`activity_id` = ?,`apiTextParams` = ?,`apiAttachmentsParams` = ?,`requestType` = ?,`title` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UnSent value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getActivityDataItem() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getActivityDataItem());
        }
        if (value.getActivity_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getActivity_id());
        }
        if (value.getApiTextParams() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getApiTextParams());
        }
        if (value.getApiAttachmentsParams() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getApiAttachmentsParams());
        }
        if (value.getRequestType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRequestType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTitle());
        }
        if (value.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDate());
        }
        // Placeholder 9 is the WHERE key, bound again from getId, so the update targets the row
        // with the object's own id; with a null id no row matches and nothing changes.
        if (value.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getId());
        }
      }
    };
    // Deletes by a bare id, for callers that hold only the number rather than an UnSent object.
    this.__preparedStmtOfDeleteUnSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM table_unsent where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM table_unsent";
        return _query;
      }
    };
  }

  // No type converters are needed; every column is text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final UnSent obj) {
    // Throws before any work if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id, or -1 when OR IGNORE skipped the row because its id was already
      // taken.
      final long _result = __insertionAdapterOfUnSent.insertAndReturnId(obj);
      // Marked successful only after the adapter returns; endTransaction in finally commits in
      // that case and rolls back after an exception.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<UnSent> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per object in list order, with -1 for each object OR IGNORE skipped; all rows share
      // one transaction, so an exception partway undoes the earlier inserts.
      final List<Long> _result = __insertionAdapterOfUnSent.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnSent obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which this method discards, so deleting an object
      // whose row is already gone is not an error.
      __deletionAdapterOfUnSent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UnSent obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnSent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<UnSent> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per list entry, in order, inside the one transaction; an empty list
      // just commits an empty transaction.
      __updateAdapterOfUnSent.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UnSent obj) {
    __db.beginTransaction();
    try {
      // The superclass's upsert runs inside this transaction, so any writes it makes through this
      // DAO commit together or not at all.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<UnSent> objList) {
    __db.beginTransaction();
    try {
      // As in the single-object upsert, with the whole list covered by one transaction.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnSent(final Integer id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and its id bound before the transaction begins; release waits
    // until after endTransaction so the shared statement is not handed to another caller while
    // still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnSent.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnSent.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row; on an empty table executeUpdateDelete simply reports 0 changed rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UnSent> getUnSentList() {
    // Reads every row with no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "select * from table_unsent";
    // The 0 is the number of bind arguments; the RoomSQLiteQuery comes from Room's pool and goes
    // back with release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false asks Room not to copy the cursor into memory, and the null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a table lacking any of these eight
      // columns fails here rather than inside the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityDataItem = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDataItem");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfApiTextParams = CursorUtil.getColumnIndexOrThrow(_cursor, "apiTextParams");
      final int _cursorIndexOfApiAttachmentsParams = CursorUtil.getColumnIndexOrThrow(_cursor, "apiAttachmentsParams");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // getCount presizes the list to the row count, so it never grows while filling; an empty
      // table gives an empty list, never null.
      final List<UnSent> _result = new ArrayList<UnSent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnSent _item;
        _item = new UnSent();
        final Integer _tmpId;
        // isNull is checked first because getInt on Android's SQLite cursor gives 0 for a NULL
        // column, which would be indistinguishable from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpActivityDataItem;
        if (_cursor.isNull(_cursorIndexOfActivityDataItem)) {
          _tmpActivityDataItem = null;
        } else {
          _tmpActivityDataItem = _cursor.getString(_cursorIndexOfActivityDataItem);
        }
        _item.setActivityDataItem(_tmpActivityDataItem);
        final Integer _tmpActivity_id;
        // Same rule for activity_id: a NULL column stays null in the UnSent instead of turning
        // into 0.
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _tmpActivity_id = null;
        } else {
          _tmpActivity_id = _cursor.getInt(_cursorIndexOfActivityId);
        }
        _item.setActivity_id(_tmpActivity_id);
        final String _tmpApiTextParams;
        if (_cursor.isNull(_cursorIndexOfApiTextParams)) {
          _tmpApiTextParams = null;
        } else {
          _tmpApiTextParams = _cursor.getString(_cursorIndexOfApiTextParams);
        }
        _item.setApiTextParams(_tmpApiTextParams);
        final String _tmpApiAttachmentsParams;
        if (_cursor.isNull(_cursorIndexOfApiAttachmentsParams)) {
          _tmpApiAttachmentsParams = null;
        } else {
          _tmpApiAttachmentsParams = _cursor.getString(_cursorIndexOfApiAttachmentsParams);
        }
        _item.setApiAttachmentsParams(_tmpApiAttachmentsParams);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.setRequestType(_tmpRequestType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes and the query returns to Room's pool even if a lookup or getter threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnSent> getUnSentList(final Integer module) {
    // Filters on activity_id; the argument named module is the value compared against that column.
    final String _sql = "select * from table_unsent where activity_id = ?";
    // The 1 is the number of bind arguments, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null module binds NULL, and activity_id = NULL is never true, so the result is an empty
    // list rather than the rows whose activity_id is null; for module 3, only rows stored with
    // activity_id 3 come back.
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, module);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here the mapping matches the unfiltered getUnSentList: look up the eight column
      // positions, then copy each row into a new UnSent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivityDataItem = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDataItem");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
      final int _cursorIndexOfApiTextParams = CursorUtil.getColumnIndexOrThrow(_cursor, "apiTextParams");
      final int _cursorIndexOfApiAttachmentsParams = CursorUtil.getColumnIndexOrThrow(_cursor, "apiAttachmentsParams");
      final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<UnSent> _result = new ArrayList<UnSent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnSent _item;
        _item = new UnSent();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpActivityDataItem;
        if (_cursor.isNull(_cursorIndexOfActivityDataItem)) {
          _tmpActivityDataItem = null;
        } else {
          _tmpActivityDataItem = _cursor.getString(_cursorIndexOfActivityDataItem);
        }
        _item.setActivityDataItem(_tmpActivityDataItem);
        final Integer _tmpActivity_id;
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _tmpActivity_id = null;
        } else {
          _tmpActivity_id = _cursor.getInt(_cursorIndexOfActivityId);
        }
        _item.setActivity_id(_tmpActivity_id);
        final String _tmpApiTextParams;
        if (_cursor.isNull(_cursorIndexOfApiTextParams)) {
          _tmpApiTextParams = null;
        } else {
          _tmpApiTextParams = _cursor.getString(_cursorIndexOfApiTextParams);
        }
        _item.setApiTextParams(_tmpApiTextParams);
        final String _tmpApiAttachmentsParams;
        if (_cursor.isNull(_cursorIndexOfApiAttachmentsParams)) {
          _tmpApiAttachmentsParams = null;
        } else {
          _tmpApiAttachmentsParams = _cursor.getString(_cursorIndexOfApiAttachmentsParams);
        }
        _item.setApiAttachmentsParams(_tmpApiAttachmentsParams);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.setRequestType(_tmpRequestType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup as in the unfiltered query: the cursor closes and the query returns to the pool
      // even after an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
