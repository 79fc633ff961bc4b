/*
 * Implements ApiLogDao on Room: the constructor prepares an insert, a delete and an update adapter
 * for ApiLogModel and a shared statement for deleteAll, and each public method runs its write
 * inside a database transaction that commits only if the work returns normally. The insert and
 * update adapters copy the nine ApiLogModel getters into numbered placeholders in column order,
 * binding NULL for a null getter. Methods other than upsert first call
 * assertNotSuspendingTransaction, Room's guard against a blocking call made from inside a
 * suspending transaction.
 */
package logs;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import pk.valletia.gov.pwdspu.data.network.logs.ApiLogModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApiLogDao_Impl extends ApiLogDao {
  // The database the adapters and the shared statement compile against, and on which every method
  // opens its transaction.
  private final RoomDatabase __db;

  // INSERT OR IGNORE: a log whose log_id already exists is skipped without an error, and
  // insertAndReturnId then gives -1 for it.
  private final EntityInsertionAdapter<ApiLogModel> __insertionAdapterOfApiLogModel;

  private final EntityDeletionOrUpdateAdapter<ApiLogModel> __deletionAdapterOfApiLogModel;

  // UPDATE OR ABORT: a constraint conflict throws, setTransactionSuccessful is skipped, and
  // endTransaction rolls the update back.
  private final EntityDeletionOrUpdateAdapter<ApiLogModel> __updateAdapterOfApiLogModel;

  // Compiled once and lent out by acquire; deleteAll must hand it back with release, which it does
  // in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ApiLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiLogModel = new EntityInsertionAdapter<ApiLogModel>(__db) {
      @Override
      public String createQuery() {
        // A null logId is bound as NULL, so the database assigns the next id.
        return "INSERT OR IGNORE INTO `table_api_logs` (`log_id`,`request_name`,`request_url`,`request_params`,`request_headers`,`response_headers`,`response`,`date_time`,`request_status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ApiLogModel value) {
        if (value.getLogId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLogId());
        }
        // Every string column repeats this pattern: a null getter binds SQL NULL, not the text
        // null, and anything else binds the string.
        if (value.getRequestName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRequestName());
        }
        if (value.getRequestUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRequestUrl());
        }
        if (value.getRequestParams() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRequestParams());
        }
        if (value.getRequestHeaders() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRequestHeaders());
        }
        if (value.getResponseHeaders() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getResponseHeaders());
        }
        if (value.getResponse() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getResponse());
        }
        if (value.getDateTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDateTime());
        }
        if (value.getRequestStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getRequestStatus());
        }
      }
    };
    // Deletes by log_id alone; with a null logId the WHERE becomes log_id = NULL, which is never
    // true, so no row is removed.
    this.__deletionAdapterOfApiLogModel = new EntityDeletionOrUpdateAdapter<ApiLogModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_api_logs` WHERE `log_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ApiLogModel value) {
        if (value.getLogId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLogId());
        }
      }
    };
    this.__updateAdapterOfApiLogModel = new EntityDeletionOrUpdateAdapter<ApiLogModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `table_api_logs` SET `log_id` = ?,`request_name` = ?,`request_url` = ?,`request_params` = ?,`request_headers` = ?,`response_headers` = ?,`response` = ?,`date_time` = ?,`request_status` = ? WHERE `log_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ApiLogModel value) {
        if (value.getLogId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLogId());
        }
        if (value.getRequestName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRequestName());
        }
        if (value.getRequestUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRequestUrl());
        }
        if (value.getRequestParams() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRequestParams());
        }
        if (value.getRequestHeaders() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRequestHeaders());
        }
        if (value.getResponseHeaders() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getResponseHeaders());
        }
        if (value.getResponse() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getResponse());
        }
        if (value.getDateTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDateTime());
        }
        if (value.getRequestStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getRequestStatus());
        }
        // Placeholder 10 is the WHERE key, bound again from logId, so the update targets the
        // object's own row; SET rewrites log_id to that same value.
        if (value.getLogId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getLogId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM table_api_logs";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ApiLogModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfApiLogModel.insertAndReturnId(obj);
      // Reached only when the adapter returned normally; endTransaction in finally then commits,
      // or rolls back after an exception.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ApiLogModel> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per object in list order, -1 where a row was skipped; the single transaction means
      // an exception partway undoes the earlier inserts too.
      final List<Long> _result = __insertionAdapterOfApiLogModel.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ApiLogModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting a log whose row is already gone
      // is not an error.
      __deletionAdapterOfApiLogModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ApiLogModel obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfApiLogModel.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ApiLogModel> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each object in list order within the one transaction.
      __updateAdapterOfApiLogModel.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ApiLogModel obj) {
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
  public void upsert(final List<ApiLogModel> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // no other caller gets it while this delete still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
