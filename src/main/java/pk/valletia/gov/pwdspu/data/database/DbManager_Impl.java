/*
 * Concrete Room database for DbManager: it builds the SQLite open helper, whose delegate creates,
 * drops, checks and opens eight tables, registers the same eight with the invalidation tracker,
 * empties them in clearAllTables, and hands out DAO objects on demand. Room calls createOpenHelper
 * and createInvalidationTracker while initialising the database, and the helper then calls back
 * into the delegate when the file is created, migrated or opened. Table names and column
 * definitions are repeated in the CREATE, DROP, DELETE, validation and tracker lists, so a schema
 * change has to touch each of them. Each DAO getter creates its object once, under the database
 * object's lock.
 */
package pk.valletia.gov.pwdspu.data.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import logs.ApiLogDao;
import logs.ApiLogDao_Impl;
import pk.valletia.gov.pwdspu.data.database.dao.CountriesDao;
import pk.valletia.gov.pwdspu.data.database.dao.CountriesDao_Impl;
import pk.valletia.gov.pwdspu.data.database.dao.DegreeDao;
import pk.valletia.gov.pwdspu.data.database.dao.DegreeDao_Impl;
import pk.valletia.gov.pwdspu.data.database.dao.DistrictDao;
import pk.valletia.gov.pwdspu.data.database.dao.DistrictDao_Impl;
import pk.valletia.gov.pwdspu.data.database.dao.NotificationDao;
import pk.valletia.gov.pwdspu.data.database.dao.NotificationDao_Impl;
import pk.valletia.gov.pwdspu.data.database.dao.RelationshipDao;
import pk.valletia.gov.pwdspu.data.database.dao.RelationshipDao_Impl;
import pk.valletia.gov.pwdspu.data.database.dao.UnSentDao;
import pk.valletia.gov.pwdspu.data.database.dao.UnSentDao_Impl;
import pk.valletia.gov.pwdspu.data.database.dao.UserInfoDao;
import pk.valletia.gov.pwdspu.data.database.dao.UserInfoDao_Impl;

public final class DbManager_Impl extends DbManager {
  public static final int VERSION = 0;

  /**
   * Starts null and is set once by getApiLogDao; volatile lets the unlocked first check in the
   * getter see a fully constructed object written by another thread.
   */
  private volatile ApiLogDao _apiLogDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile CountriesDao _countriesDao;

  private volatile DistrictDao _districtDao;

  private volatile RelationshipDao _relationshipDao;

  private volatile NotificationDao _notificationDao;

  private volatile DegreeDao _degreeDao;

  private volatile UnSentDao _unSentDao;

  /**
   * Builds the helper in two steps: a RoomOpenHelper callback wrapping the schema delegate and the
   * identity hashes, then a configuration carrying the database name and that callback, which the
   * configured factory turns into the helper Room keeps for later connections.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash passed with this callback is the same literal that createAllTables() writes
    // into room_master_table. Both must change together whenever the table definitions change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Called when the database file is first created; forwards the event to the callbacks
      // registered on the builder in list order, and when none were registered mCallbacks is null
      // and the loop is skipped.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (DbManager_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DbManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DbManager_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned first, so it already refers to this connection when
        // internalInitInvalidationTracker(db) runs.
        DbManager_Impl.this.mDatabase = db;
        DbManager_Impl.this.internalInitInvalidationTracker(db);
        // Builder callbacks run last, so inside their onOpen the database field is already set and
        // the invalidation tracker is already set up for this connection.
        if (DbManager_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DbManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DbManager_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drop FTS content sync triggers before migrating
        final List<String> _triggersToRemove = new ArrayList<String>();
        // Names are copied into a list and the cursor is closed before any DROP runs, so no cursor
        // over sqlite_master is open while the schema changes.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggersToRemove.add(_cursor.getString(0));
          }
        } finally {
          // Runs even if reading a row throws, so the cursor is released in every case.
          _cursor.close();
        }
        for (String _triggerName : _triggersToRemove) {
          // Only names with the room_fts_content_sync_ prefix are dropped; a trigger named
          // audit_insert, for example, stays in place.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      // Every statement uses IF NOT EXISTS, so rerunning this leaves tables that already exist as
      // they are, with their rows and columns, even when their definition differs from the one
      // written here; such a mismatch is left for onValidateSchema to report.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // log_id lacks NOT NULL, so onValidateSchema expects it nullable; an insert passing NULL
        // there gets the next id from SQLite, and AUTOINCREMENT keeps ids of deleted rows from
        // being handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_api_logs` (`log_id` INTEGER PRIMARY KEY AUTOINCREMENT, `request_name` TEXT, `request_url` TEXT, `request_params` TEXT, `request_headers` TEXT, `response_headers` TEXT, `response` TEXT, `date_time` TEXT, `request_status` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_user_info` (`userId` TEXT NOT NULL, `name` TEXT, `email` TEXT, `username` TEXT, `user_type` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_countries` (`countryId` TEXT NOT NULL, `countryName` TEXT, `itemId` TEXT, `itemTitle` TEXT, PRIMARY KEY(`countryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_district` (`districtId` TEXT NOT NULL, `districtName` TEXT, PRIMARY KEY(`districtId`))");
        // Unlike log_id, relationshipId is declared NOT NULL, which is why its validation entry is
        // marked not-null while still being the first key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_relationship` (`relationshipId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relation` TEXT, `itemId` TEXT, `itemTitle` TEXT)");
        // Besides the key, the three INTEGER NOT NULL columns are the only not-null ones here, so
        // every insert must give them a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_push_notifications` (`notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `title` TEXT, `image` TEXT, `notificationType` TEXT, `dateTime` TEXT, `version` TEXT, `forceUpdate` INTEGER NOT NULL, `showNotification` INTEGER NOT NULL, `showNotificationUI` INTEGER NOT NULL, `tehsil_activity_id` TEXT, `district_activity_id` TEXT)");
        // id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so a NULL id gets the current
        // largest id plus one and freed ids can come back: with ids 1 to 5 stored, deleting 5 and
        // inserting a NULL id gives 5 again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_youth_degree` (`id` INTEGER, `name` TEXT, `formType` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        // Same key form as table_api_logs, a nullable AUTOINCREMENT id, so validation expects the
        // id nullable; activity_id is the only other INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_unsent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activityDataItem` TEXT, `activity_id` INTEGER, `apiTextParams` TEXT, `apiAttachmentsParams` TEXT, `requestType` TEXT, `title` TEXT, `date` TEXT)");
        // Room's bookkeeping table, created alongside the data tables but neither dropped by
        // dropAllTables nor emptied by clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83d234b68d73de91566a15a19ffae071')");
      }

      // Removes the eight data tables, leaving room_master_table behind, and only after all drops
      // tells each builder callback through onDestructiveMigration; with no callbacks mCallbacks
      // is null and nothing is notified.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_api_logs`");
        db.execSQL("DROP TABLE IF EXISTS `table_user_info`");
        db.execSQL("DROP TABLE IF EXISTS `table_countries`");
        db.execSQL("DROP TABLE IF EXISTS `table_district`");
        db.execSQL("DROP TABLE IF EXISTS `table_relationship`");
        db.execSQL("DROP TABLE IF EXISTS `table_push_notifications`");
        db.execSQL("DROP TABLE IF EXISTS `table_youth_degree`");
        db.execSQL("DROP TABLE IF EXISTS `table_unsent`");
        if (DbManager_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DbManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DbManager_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Each table is compared with the column set expected here. The first mismatch returns false
      // with an "Expected/Found" dump. True comes back only after all eight tables match, so these
      // maps must track every change to the CREATE statements in createAllTables().
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsApiLogs = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0
        // outside the key, 1 for the first key column), default value and a source flag; log_id is
        // key column 1 yet not-null false, matching its CREATE statement.
        _columnsApiLogs.put("log_id", new TableInfo.Column("log_id", "INTEGER", false, 1, null, 1));
        _columnsApiLogs.put("request_name", new TableInfo.Column("request_name", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("request_url", new TableInfo.Column("request_url", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("request_params", new TableInfo.Column("request_params", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("request_headers", new TableInfo.Column("request_headers", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("response_headers", new TableInfo.Column("response_headers", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("request_status", new TableInfo.Column("request_status", "TEXT", false, 0, null, 1));
        // Expected foreign keys and indices are empty sets, matching CREATE statements that
        // declare none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiLogs = new TableInfo("table_api_logs", _columnsApiLogs, _foreignKeysApiLogs, _indicesApiLogs);
        // Reads the table as it exists in the file; a missing table comes back with no columns, so
        // the comparison fails and the message lists no columns under Found.
        final TableInfo _existingApiLogs = TableInfo.read(db, "table_api_logs");
        if (!_infoApiLogs.equals(_existingApiLogs)) {
          // The text names the table and the entity class it was expected to come from;
          // RoomOpenHelper turns a false result into an exception carrying this text, so the
          // database does not open.
          return new RoomOpenHelper.ValidationResult(false, "table_api_logs(pk.valletia.gov.pwdspu.data.network.logs.ApiLogModel).\n"
                  + " Expected:\n" + _infoApiLogs + "\n"
                  + " Found:\n" + _existingApiLogs);
        }
        // Capacity 5 matches the five columns put next; only userId is not-null, and it is key
        // column 1.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsUserInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("table_user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(db, "table_user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "table_user_info(pk.valletia.gov.pwdspu.data.database.table.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(4);
        _columnsCountries.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 1, null, 1));
        _columnsCountries.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        _columnsCountries.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, 1));
        _columnsCountries.put("itemTitle", new TableInfo.Column("itemTitle", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountries = new TableInfo("table_countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(db, "table_countries");
        if (!_infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "table_countries(pk.valletia.gov.pwdspu.data.database.table.Countries).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(2);
        _columnsDistrict.put("districtId", new TableInfo.Column("districtId", "TEXT", true, 1, null, 1));
        _columnsDistrict.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("table_district", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(db, "table_district");
        if (!_infoDistrict.equals(_existingDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "table_district(pk.valletia.gov.pwdspu.data.database.table.Districts).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        final HashMap<String, TableInfo.Column> _columnsRelationship = new HashMap<String, TableInfo.Column>(4);
        // relationshipId is both not-null and key column 1, the pair its INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL definition produces.
        _columnsRelationship.put("relationshipId", new TableInfo.Column("relationshipId", "INTEGER", true, 1, null, 1));
        _columnsRelationship.put("relation", new TableInfo.Column("relation", "TEXT", false, 0, null, 1));
        _columnsRelationship.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, 1));
        _columnsRelationship.put("itemTitle", new TableInfo.Column("itemTitle", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationship = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationship = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelationship = new TableInfo("table_relationship", _columnsRelationship, _foreignKeysRelationship, _indicesRelationship);
        final TableInfo _existingRelationship = TableInfo.read(db, "table_relationship");
        if (!_infoRelationship.equals(_existingRelationship)) {
          return new RoomOpenHelper.ValidationResult(false, "table_relationship(pk.valletia.gov.pwdspu.data.database.table.Relation).\n"
                  + " Expected:\n" + _infoRelationship + "\n"
                  + " Found:\n" + _existingRelationship);
        }
        // Twelve entries for the twelve columns of table_push_notifications; a column present in
        // the file without an entry here makes the tables unequal and validation fails on open.
        final HashMap<String, TableInfo.Column> _columnsPushNotifications = new HashMap<String, TableInfo.Column>(12);
        _columnsPushNotifications.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, 1));
        _columnsPushNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        // forceUpdate, showNotification and showNotificationUI carry not-null true because their
        // CREATE definitions say INTEGER NOT NULL.
        _columnsPushNotifications.put("forceUpdate", new TableInfo.Column("forceUpdate", "INTEGER", true, 0, null, 1));
        _columnsPushNotifications.put("showNotification", new TableInfo.Column("showNotification", "INTEGER", true, 0, null, 1));
        _columnsPushNotifications.put("showNotificationUI", new TableInfo.Column("showNotificationUI", "INTEGER", true, 0, null, 1));
        _columnsPushNotifications.put("tehsil_activity_id", new TableInfo.Column("tehsil_activity_id", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("district_activity_id", new TableInfo.Column("district_activity_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotifications = new TableInfo("table_push_notifications", _columnsPushNotifications, _foreignKeysPushNotifications, _indicesPushNotifications);
        final TableInfo _existingPushNotifications = TableInfo.read(db, "table_push_notifications");
        if (!_infoPushNotifications.equals(_existingPushNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "table_push_notifications(pk.valletia.gov.pwdspu.data.database.table.Notifications).\n"
                  + " Expected:\n" + _infoPushNotifications + "\n"
                  + " Found:\n" + _existingPushNotifications);
        }
        final HashMap<String, TableInfo.Column> _columnsYouthDegree = new HashMap<String, TableInfo.Column>(5);
        // id is key column 1 with not-null false, matching the plain INTEGER PRIMARY KEY
        // definition that has no NOT NULL.
        _columnsYouthDegree.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsYouthDegree.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsYouthDegree.put("formType", new TableInfo.Column("formType", "TEXT", false, 0, null, 1));
        _columnsYouthDegree.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsYouthDegree.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYouthDegree = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYouthDegree = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYouthDegree = new TableInfo("table_youth_degree", _columnsYouthDegree, _foreignKeysYouthDegree, _indicesYouthDegree);
        final TableInfo _existingYouthDegree = TableInfo.read(db, "table_youth_degree");
        if (!_infoYouthDegree.equals(_existingYouthDegree)) {
          return new RoomOpenHelper.ValidationResult(false, "table_youth_degree(pk.valletia.gov.pwdspu.data.database.table.Degree).\n"
                  + " Expected:\n" + _infoYouthDegree + "\n"
                  + " Found:\n" + _existingYouthDegree);
        }
        final HashMap<String, TableInfo.Column> _columnsUnsent = new HashMap<String, TableInfo.Column>(8);
        _columnsUnsent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUnsent.put("activityDataItem", new TableInfo.Column("activityDataItem", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", false, 0, null, 1));
        _columnsUnsent.put("apiTextParams", new TableInfo.Column("apiTextParams", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("apiAttachmentsParams", new TableInfo.Column("apiAttachmentsParams", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("requestType", new TableInfo.Column("requestType", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnsent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnsent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnsent = new TableInfo("table_unsent", _columnsUnsent, _foreignKeysUnsent, _indicesUnsent);
        final TableInfo _existingUnsent = TableInfo.read(db, "table_unsent");
        if (!_infoUnsent.equals(_existingUnsent)) {
          return new RoomOpenHelper.ValidationResult(false, "table_unsent(pk.valletia.gov.pwdspu.data.database.table.UnSent).\n"
                  + " Expected:\n" + _infoUnsent + "\n"
                  + " Found:\n" + _existingUnsent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "83d234b68d73de91566a15a19ffae071", "39ed8732e7d963d9ab60e0fae62432d7");
    // The context and name come from the passed configuration. A null context is rejected by
    // build(), after the callback is built but before the helper is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration picks the SQLite implementation; the helper
    // returned here is the one getOpenHelper gives back later, as clearAllTables uses.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Passes no views and no FTS shadow tables, so the tracker watches only the eight named tables
   * and reports changes under those names.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // The list must name every table created in createAllTables(), eight in all.
    return new InvalidationTracker(this, _viewTables, _shadowTablesMap, "table_api_logs","table_user_info","table_countries","table_district","table_relationship","table_push_notifications","table_youth_degree","table_unsent");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction, so a failure part way leaves every table as it
      // was rather than some of them emptied.
      super.beginTransaction();
      // Delete order does not matter because none of these tables declares a foreign key.
      _db.execSQL("DELETE FROM `table_api_logs`");
      _db.execSQL("DELETE FROM `table_user_info`");
      _db.execSQL("DELETE FROM `table_countries`");
      _db.execSQL("DELETE FROM `table_district`");
      _db.execSQL("DELETE FROM `table_relationship`");
      _db.execSQL("DELETE FROM `table_push_notifications`");
      _db.execSQL("DELETE FROM `table_youth_degree`");
      _db.execSQL("DELETE FROM `table_unsent`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed in every case; if setTransactionSuccessful
      // was not reached, the deletes are rolled back.
      super.endTransaction();
      // When the database uses write-ahead logging, a FULL checkpoint copies the logged changes
      // into the main file; the returned cursor is closed at once since only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer one and the connection is still in a transaction after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, with ApiLogDao
   * mapped straight to an empty list; Room checks the listed classes against converters supplied
   * to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ApiLogDao.class, Collections.emptyList());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountriesDao.class, CountriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistrictDao.class, DistrictDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationshipDao.class, RelationshipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DegreeDao.class, DegreeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnSentDao.class, UnSentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so none need be supplied on the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so no automatic migrations are contributed here.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked creation: the unlocked check serves every call after the first, and the second
   * check inside the lock stops two threads that both saw null from building two objects. The lock
   * is the database object itself, shared by all four getters.
   */
  @Override
  public ApiLogDao getApiLogDao() {
    if (_apiLogDao != null) {
      return _apiLogDao;
    } else {
      synchronized(this) {
        if(_apiLogDao == null) {
          _apiLogDao = new ApiLogDao_Impl(this);
        }
        // Returning inside the lock hands a thread that lost the race the object the winner
        // stored.
        return _apiLogDao;
      }
    }
  }

  /**
   * Same pattern as getApiLogDao, producing one UserInfoDao for this database object.
   */
  @Override
  public UserInfoDao getUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  /**
   * Same lazy, locked creation; once set, _unSentDao is not assigned again.
   */
  @Override
  public UnSentDao getUnSentDao() {
    if (_unSentDao != null) {
      return _unSentDao;
    } else {
      synchronized(this) {
        if(_unSentDao == null) {
          _unSentDao = new UnSentDao_Impl(this);
        }
        return _unSentDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    // Same double-checked creation as getApiLogDao, giving one NotificationDao per database object.
    if (_notificationDao != null) {
      // Fast path after the first creation, taken without the lock.
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
