/*
 * Saves and reads relationship rows in one table keyed by relationshipId, using four statements
 * the constructor builds on the shared database. Inserts skip conflicting rows and turn a zero id
 * into NULL. Deletes and updates find rows by relationshipId, and a shared statement clears the
 * table. Each write runs in its own transaction that commits only when its statement returns
 * normally, and getRelation copies every row into a new Relation.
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

import pk.valletia.gov.pwdspu.data.database.table.Relation;

public final class RelationshipDao_Impl extends RelationshipDao {
  /**
   * Every adapter, the shared statement and every transaction in this class use this one database
   * handle.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Relation> __insertionAdapterOfRelation;

  private final EntityDeletionOrUpdateAdapter<Relation> __deletionAdapterOfRelation;

  private final EntityDeletionOrUpdateAdapter<Relation> __updateAdapterOfRelation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RelationshipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelation = new EntityInsertionAdapter<Relation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a relationshipId of 0 as NULL instead of 0; for example, id 0 binds
        // NULL while id 3 is inserted as 3. OR IGNORE skips a conflicting row without throwing.
        return "INSERT OR IGNORE INTO `table_relationship` (`relationshipId`,`relation`,`itemId`,`itemTitle`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Relation entity) {
        statement.bindLong(1, entity.getRelationshipId());
        if (entity.getRelation() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRelation());
        }
        // itemId and itemTitle are read straight from public fields, while relation goes through
        // its getter. Each of them binds NULL when its value is null.
        if (entity.itemId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.itemId);
        }
        if (entity.itemTitle == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.itemTitle);
        }
      }
    };
    this.__deletionAdapterOfRelation = new EntityDeletionOrUpdateAdapter<Relation>(__db) {
      @Override
      public String createQuery() {
        // Only relationshipId decides which row is deleted; the entity's other fields are not
        // bound.
        return "DELETE FROM `table_relationship` WHERE `relationshipId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Relation entity) {
        statement.bindLong(1, entity.getRelationshipId());
      }
    };
    this.__updateAdapterOfRelation = new EntityDeletionOrUpdateAdapter<Relation>(__db) {
      @Override
      public String createQuery() {
        // Both the SET list and the WHERE clause take the id from the same entity, so a row is
        // rewritten in place and never moved to another id. OR ABORT makes a constraint violation
        // throw and roll the call back.
        return "UPDATE OR ABORT `table_relationship` SET `relationshipId` = ?,`relation` = ?,`itemId` = ?,`itemTitle` = ? WHERE `relationshipId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Relation entity) {
        statement.bindLong(1, entity.getRelationshipId());
        if (entity.getRelation() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRelation());
        }
        if (entity.itemId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.itemId);
        }
        if (entity.itemTitle == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.itemTitle);
        }
        statement.bindLong(5, entity.getRelationshipId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every relationship row is removed.
        final String _query = "Delete FROM table_relationship";
        return _query;
      }
    };
  }

  @Override
  public void delete(final Relation relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRelation.handle(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and is handed back in the finally after
    // endTransaction, even if the delete throws.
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
  public long insert(final Relation relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfRelation.insertAndReturnId(relation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A throw from any element skips setTransactionSuccessful() for the whole list.
   */
  @Override
  public void update(final List<Relation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelation.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The base implementation runs inside this try, and setTransactionSuccessful() follows only if it
   * returns normally.
   */
  @Override
  public void upsert(final List<Relation> relations) {
    __db.beginTransaction();
    try {
      super.upsert(relations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Relation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list has one id for each input element, in input order, with -1 for any skipped row.
      List<Long> _result = __insertionAdapterOfRelation.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Relation relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A relation whose id matches no row updates nothing, and the transaction still commits.
      __updateAdapterOfRelation.handle(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Relation relation) {
    // Wraps the base single-item upsert in a transaction, as the list form does.
    __db.beginTransaction();
    try {
      super.upsert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty, because relationshipId is an int and the other columns are strings, so no type
   * converter applies.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Relation> getRelation() {
    // There is no ORDER BY, so callers cannot rely on the row order.
    final String _sql = "select * from table_relationship";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name before any row is read. A missing column throws here, and the
      // finally still closes the cursor and releases the query.
      final int _cursorIndexOfRelationshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipId");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTitle");
      // Sized to the row count; an empty table gives an empty list.
      final List<Relation> _result = new ArrayList<Relation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Relation _item;
        _item = new Relation();
        final int _tmpRelationshipId;
        _tmpRelationshipId = _cursor.getInt(_cursorIndexOfRelationshipId);
        _item.setRelationshipId(_tmpRelationshipId);
        final String _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        }
        _item.setRelation(_tmpRelation);
        // The public fields are assigned directly, each after a NULL check, so a NULL cell stays
        // null.
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _item.itemId = null;
        } else {
          _item.itemId = _cursor.getString(_cursorIndexOfItemId);
        }
        if (_cursor.isNull(_cursorIndexOfItemTitle)) {
          _item.itemTitle = null;
        } else {
          _item.itemTitle = _cursor.getString(_cursorIndexOfItemTitle);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
