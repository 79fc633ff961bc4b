/*
 * Persists and loads degree rows in table_youth_degree through Room, using the same transaction
 * pattern as the country and district DAOs. Each write opens, marks successful and ends its own
 * transaction. The two upsert overloads add an outer transaction around the inherited
 * insert-then-update logic. The id column travels as an Integer bound with bindLong, while name,
 * formType, createdAt and updatedAt are strings.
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

import pk.valletia.gov.pwdspu.data.database.table.Degree;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DegreeDao_Impl extends DegreeDao {
  private final RoomDatabase __db;

  // OR IGNORE skips a row that clashes with an existing key or constraint and yields id -1 for it,
  // the signal BaseDao.upsert uses to fall back to update.
  private final EntityInsertionAdapter<Degree> __insertionAdapterOfDegree;

  private final EntityDeletionOrUpdateAdapter<Degree> __deletionAdapterOfDegree;

  private final EntityDeletionOrUpdateAdapter<Degree> __updateAdapterOfDegree;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DegreeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDegree = new EntityInsertionAdapter<Degree>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `table_youth_degree` (`id`,`name`,`formType`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Degree value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          // The Integer id is widened to long for binding; SQLite stores it as an integer either
          // way.
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getFormType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFormType());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUpdatedAt());
        }
      }
    };
    // Deletes by id alone; a Degree with a null id binds NULL, and since NULL = NULL is never true
    // in SQL, no row is removed.
    this.__deletionAdapterOfDegree = new EntityDeletionOrUpdateAdapter<Degree>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_youth_degree` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Degree value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    // Rewrites all five columns of the row whose id matches; OR ABORT makes a conflict throw and
    // roll back rather than skip.
    this.__updateAdapterOfDegree = new EntityDeletionOrUpdateAdapter<Degree>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_youth_degree` SET `id` = ?,`name` = ?,`formType` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Degree value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getFormType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFormType());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUpdatedAt());
        }
        // The sixth parameter repeats the id for the WHERE clause, so an object changes only the
        // row that already has its own id.
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM table_youth_degree";
        return _query;
      }
    };
  }

  // Empty because no column needs a type converter; all values bind as strings or longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Degree obj) {
    // Throws if the thread is already in a suspending Room transaction, where a blocking
    // transaction cannot be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDegree.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Degree> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, one per Degree, which lets BaseDao.upsert pair each -1 with
      // its element by index.
      final List<Long> _result = __insertionAdapterOfDegree.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Degree obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDegree.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Degree obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDegree.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Degree> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once per element inside this single transaction, so a failure on
      // any element rolls back the whole batch.
      __updateAdapterOfDegree.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Degree obj) {
    __db.beginTransaction();
    try {
      // insert and, on -1, update each begin a nested transaction; this outer one commits them
      // together or not at all.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<Degree> objList) {
    __db.beginTransaction();
    try {
      // Example: upserting degrees with ids 1, 2 and 3 when only 2 is stored gives insert results
      // such as [r1, -1, r3], so update runs for the degree with id 2 alone.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired outside the transaction and released after it ends, in the
    // finally block, so it goes back to the pool even on failure.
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
  public List<Degree> getAll() {
    final String _sql = "select * from table_youth_degree";
    // There are no placeholders in the SQL, so the query is acquired with 0 arguments and released
    // once mapping ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name; an absent column throws IllegalArgumentException
      // rather than yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<Degree> _result = new ArrayList<Degree>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Degree _item;
        _item = new Degree();
        final Integer _tmpId;
        // The null test matters for the id: getInt on a NULL column returns 0, which would turn a
        // missing id into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFormType;
        if (_cursor.isNull(_cursorIndexOfFormType)) {
          _tmpFormType = null;
        } else {
          _tmpFormType = _cursor.getString(_cursorIndexOfFormType);
        }
        _item.setFormType(_tmpFormType);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
