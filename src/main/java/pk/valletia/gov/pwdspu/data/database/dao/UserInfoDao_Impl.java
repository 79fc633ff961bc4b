/*
 * Implements UserInfoDao over Room for table_user_info. The constructor builds one insert, one
 * delete and one update adapter, plus a shared statement that empties the table, all on the same
 * RoomDatabase. Every method reuses these objects. Each write begins a transaction, runs its
 * statement, marks success and ends the transaction in finally, so an exception skips the success
 * mark and the work rolls back. getUser reads at most one row and maps it column by column into a
 * new UserInfo.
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

import java.util.Collections;
import java.util.List;

import pk.valletia.gov.pwdspu.data.database.table.UserInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl extends UserInfoDao {
  // Owns the transactions that every method opens, and is the database all four statement objects
  // run against.
  private final RoomDatabase __db;

  // Binds the five columns in a fixed order for each object inserted.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Deletes by userId alone, so only the key of the passed object matters.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  // Rewrites all five columns of the row whose userId matches the object's own.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  // Compiled once and shared; deleteAll borrows it per call and must give it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps the stored row when userId already exists and returns -1, which upsert
        // turns into an update.
        return "INSERT OR IGNORE INTO `table_user_info` (`userId`,`name`,`email`,`username`,`user_type`) VALUES (?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the INSERT column list: 1 userId, 2 name, 3 email, 4
      // username, 5 user_type. A null field binds SQL NULL, so every placeholder is always set and
      // no value from an earlier row can carry over.
      @Override
      public void bind(final SupportSQLiteStatement statement, final UserInfo value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEmail());
        }
        if (value.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUsername());
        }
        if (value.getUserType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUserType());
        }
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // With a null userId the bound value is NULL, and `userId = NULL` is never true in SQL, so
        // such a delete removes nothing.
        return "DELETE FROM `table_user_info` WHERE `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserInfo value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict undo just this statement and raise an error. The
        // error escapes update before setTransactionSuccessful, so the whole call rolls back.
        return "UPDATE OR ABORT `table_user_info` SET `userId` = ?,`name` = ?,`email` = ?,`username` = ?,`user_type` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserInfo value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEmail());
        }
        if (value.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUsername());
        }
        if (value.getUserType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUserType());
        }
        // Placeholder 6 repeats the id for the WHERE clause, so the key is written back unchanged
        // and the row is found by the object's own id. A null id matches no row and changes
        // nothing.
        if (value.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters, which is what lets one compiled statement be reused for every
        // deleteAll call.
        final String _query = "Delete FROM table_user_info";
        return _query;
      }
    };
  }

  // No type converters are needed; every column is text.
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list.
    return Collections.emptyList();
  }

  @Override
  public long insert(final UserInfo obj) {
    // Room throws here if the call comes from inside a coroutine transaction, where this blocking
    // call could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id. Inserting a user whose userId is already stored leaves the old name,
      // email and other columns as they were.
      final long _result = __insertionAdapterOfUserInfo.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending in finally commits only if setTransactionSuccessful was reached; otherwise every
      // change made in the try is undone.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<UserInfo> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input, in input order. All rows share one transaction, so a failure on
      // the third object also undoes the first two.
      final List<Long> _result = __insertionAdapterOfUserInfo.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once with obj's userId. The count of removed rows is not returned, so
      // deleting a missing user is silent.
      __deletionAdapterOfUserInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserInfo obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matched rows is not an error: updating a user who was never inserted writes nothing
      // and returns normally.
      __updateAdapterOfUserInfo.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<UserInfo> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per object in list order, inside the single transaction opened above.
      __updateAdapterOfUserInfo.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserInfo obj) {
    // Whatever DAO calls super.upsert makes run inside this transaction, so they commit or roll
    // back together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<UserInfo> objList) {
    __db.beginTransaction();
    try {
      // The list form gets the same single transaction, covering every object in objList.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and given back after it ends, in finally, so the shared
    // statement returns even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. The affected-row count is ignored, and an already empty table is fine.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserInfo getUser() {
    final String _sql = "select * from table_user_info limit 1";
    // 0 is the number of bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter. A schema missing
      // any of the five names throws here instead of mapping wrong data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final UserInfo _result;
      // LIMIT 1 means only the first row is ever read, even if several are stored. An empty table
      // makes moveToFirst false, and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new UserInfo();
        final String _tmpUserId;
        // The isNull check turns a stored NULL into a Java null explicitly, the same null the
        // insert binds for a missing field.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed in finally, so a failure while mapping still closes the cursor
      // and releases the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
