/*
 * Stores and reads country rows in table_countries through Room on the given database. The
 * constructor builds one statement adapter per operation. Every write runs in its own transaction,
 * which commits only after setTransactionSuccessful. Upsert wraps the inherited insert-then-update
 * logic in an outer transaction so both steps commit or roll back together. Reads map each cursor
 * row to a new Countries and keep SQL NULL as Java null.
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

import pk.valletia.gov.pwdspu.data.database.table.Countries;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountriesDao_Impl extends CountriesDao {
  private final RoomDatabase __db;

  // Inserts with OR IGNORE, so a row that clashes with an existing key or constraint is skipped
  // and reported with id -1, which the inherited upsert turns into an update.
  private final EntityInsertionAdapter<Countries> __insertionAdapterOfCountries;

  private final EntityDeletionOrUpdateAdapter<Countries> __deletionAdapterOfCountries;

  private final EntityDeletionOrUpdateAdapter<Countries> __updateAdapterOfCountries;

  // Pooled statement for deleting every row; acquire and release must pair so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CountriesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountries = new EntityInsertionAdapter<Countries>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `table_countries` (`countryId`,`countryName`,`itemId`,`itemTitle`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Countries value) {
        if (value.getCountryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCountryName());
        }
        if (value.itemId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.itemId);
        }
        if (value.itemTitle == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.itemTitle);
        }
      }
    };
    // Rows are matched only by countryId, so the other fields of the passed object play no part in
    // which row is removed.
    this.__deletionAdapterOfCountries = new EntityDeletionOrUpdateAdapter<Countries>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_countries` WHERE `countryId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Countries value) {
        if (value.getCountryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCountryId());
        }
      }
    };
    // Writes all four columns and matches the row on countryId; OR ABORT makes a constraint
    // conflict fail the statement and throw instead of skipping it.
    this.__updateAdapterOfCountries = new EntityDeletionOrUpdateAdapter<Countries>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_countries` SET `countryId` = ?,`countryName` = ?,`itemId` = ?,`itemTitle` = ? WHERE `countryId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Countries value) {
        if (value.getCountryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCountryName());
        }
        if (value.itemId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.itemId);
        }
        if (value.itemTitle == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.itemTitle);
        }
        // countryId is bound a second time for the WHERE clause, so parameter 5 must stay in step
        // with the key bound as parameter 1.
        if (value.getCountryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCountryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM table_countries";
        return _query;
      }
    };
  }

  // No type converters are needed because every column is bound and read as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Countries obj) {
    // Fails fast if the calling thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCountries.insertAndReturnId(obj);
      // Marking success before endTransaction is what commits the insert; an exception skips it
      // and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Countries> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element in list order, -1 for each ignored row; BaseDao.upsert relies
      // on this order.
      final List<Long> _result = __insertionAdapterOfCountries.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Countries obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCountries.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Countries obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCountries.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Countries> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCountries.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Countries obj) {
    __db.beginTransaction();
    try {
      // insert and update open nested transactions inside this one, so the pair commits or rolls
      // back as a unit.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<Countries> objList) {
    __db.beginTransaction();
    try {
      // Example: for three countries where only the second key already exists, insert returns ids
      // like [4, -1, 5] and update then receives just the second element, all within this one
      // transaction.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the finally block
    // after it ends, so it is returned even when the delete throws.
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
  public List<Countries> getCountries() {
    final String _sql = "select * from table_countries";
    // The query has no bind arguments, hence a count of 0; the pooled query object is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws instead of reading
      // the wrong one.
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTitle");
      final List<Countries> _result = new ArrayList<Countries>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Countries _item;
        _item = new Countries();
        final String _tmpCountryId;
        // Null is tested first so an empty column stays null on the item.
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _item.setCountryName(_tmpCountryName);
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        // itemId and itemTitle are public fields set directly, unlike the id and name, which go
        // through setters.
        _item.itemId = _tmpItemId;
        final String _tmpItemTitle;
        if (_cursor.isNull(_cursorIndexOfItemTitle)) {
          _tmpItemTitle = null;
        } else {
          _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        }
        _item.itemTitle = _tmpItemTitle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
