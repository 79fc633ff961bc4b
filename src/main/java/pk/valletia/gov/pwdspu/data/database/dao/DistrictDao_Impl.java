/*
 * Saves and reads districts in table_district through Room, each with a string districtId and
 * districtName. Insert, update and delete each run one prepared adapter inside a transaction that
 * commits only when marked successful. Upsert nests the inherited insert-then-update logic inside
 * one more transaction. The read maps every row into a new Districts.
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

import pk.valletia.gov.pwdspu.data.database.table.Districts;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistrictDao_Impl extends DistrictDao {
  private final RoomDatabase __db;

  // Because of OR IGNORE, a row that clashes with an existing key or constraint is not inserted
  // and comes back as id -1.
  private final EntityInsertionAdapter<Districts> __insertionAdapterOfDistricts;

  private final EntityDeletionOrUpdateAdapter<Districts> __deletionAdapterOfDistricts;

  private final EntityDeletionOrUpdateAdapter<Districts> __updateAdapterOfDistricts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DistrictDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistricts = new EntityInsertionAdapter<Districts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `table_district` (`districtId`,`districtName`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Districts value) {
        if (value.getDistrictId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDistrictId());
        }
        if (value.getDistrictName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDistrictName());
        }
      }
    };
    // Only districtId is bound, so a Districts object identifies its row by that key alone.
    this.__deletionAdapterOfDistricts = new EntityDeletionOrUpdateAdapter<Districts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_district` WHERE `districtId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Districts value) {
        if (value.getDistrictId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDistrictId());
        }
      }
    };
    // OR ABORT turns a constraint conflict into an exception that stops this statement instead of
    // silently skipping it.
    this.__updateAdapterOfDistricts = new EntityDeletionOrUpdateAdapter<Districts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_district` SET `districtId` = ?,`districtName` = ? WHERE `districtId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Districts value) {
        if (value.getDistrictId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getDistrictId());
        }
        if (value.getDistrictName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDistrictName());
        }
        // Parameter 3 is the WHERE key: it takes the same districtId as parameter 1, so the row
        // keeps its key while the name is rewritten.
        if (value.getDistrictId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDistrictId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM table_district";
        return _query;
      }
    };
  }

  // Returns an empty list since both columns are plain strings that need no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Districts obj) {
    // Refuses to run inside a suspending Room transaction on this thread, where blocking
    // transactions are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDistricts.insertAndReturnId(obj);
      // Reached only when the insert did not throw; without it endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Districts> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns ids aligned with objList, with -1 where a row was ignored.
      final List<Long> _result = __insertionAdapterOfDistricts.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Districts obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDistricts.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Districts obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDistricts.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Districts> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated inside this one transaction, so one failure undoes the changes
      // already made for earlier ones.
      __updateAdapterOfDistricts.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Districts obj) {
    __db.beginTransaction();
    try {
      // The nested insert and update transactions join this one, so the single-item upsert commits
      // as one step.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<Districts> objList) {
    __db.beginTransaction();
    try {
      // With districts A, B and C where only B exists, insert reports [rA, -1, rC] and the
      // follow-up update touches B only.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquiring here and releasing in finally, after endTransaction, keeps the pooled statement
    // from being held when the delete fails.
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
  public List<Districts> getDistrict() {
    final String _sql = "select * from table_district";
    // No arguments are bound, so the query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once before the loop; a missing column throws at once.
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final List<Districts> _result = new ArrayList<Districts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Districts _item;
        _item = new Districts();
        final String _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
        }
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are returned in finally, even when building a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
