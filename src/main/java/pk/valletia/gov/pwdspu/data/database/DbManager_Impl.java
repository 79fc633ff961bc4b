package pk.valletia.gov.pwdspu.data.database;

import android.content.Context;
import android.database.Cursor;

import app.callback.i_2;
import app.callback.q_2;
import app.callback.z;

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
   * The DAO fields are volatile because their getters read them without a lock first. They are
   * filled lazily, at most once, inside synchronized(this).
   */
  private volatile ApiLogDao _apiLogDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile CountriesDao _countriesDao;

  private volatile DistrictDao _districtDao;

  private volatile RelationshipDao _relationshipDao;

  private volatile NotificationDao _notificationDao;

  private volatile DegreeDao _degreeDao;

  private volatile UnSentDao _unSentDao;

  @Override
  public n1.c_2 e(i_2 config) {
    // The first hash passed with this callback is the same literal that a() writes into
    // room_master_table. Both must change together whenever the table definitions change.
    final z _openCallback = new z(config, new z.a_2(1) {
      @Override
      public void b(n1.b_2 db) {
        // Registered callbacks have no work here; each entry is only checked for null
        if (DbManager_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DbManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DbManager_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void c(n1.b_2 db) {
        // mDatabase is assigned first, so it already refers to this connection when p(db) runs.
        DbManager_Impl.this.mDatabase = db;
        DbManager_Impl.this.p(db);
        // Registered callbacks have no work here; each entry is only checked for null
        if (DbManager_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DbManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DbManager_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void d(n1.b_2 db) {
        // Drop FTS content sync triggers before migrating
        final List<String> _triggersToRemove = new ArrayList<String>();
        // All names are read and the cursor is closed before any trigger is dropped. This keeps
        // sqlite_master from being changed while the cursor is still reading it.
        final Cursor _cursor = db.C0("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggersToRemove.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _triggersToRemove) {
          // Only triggers with this prefix are removed; all others stay. IF EXISTS keeps a
          // repeated name or an already missing trigger from raising an error.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.x("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      @Override
      public void a(n1.b_2 db) {
        // IF NOT EXISTS makes each statement a no-op on a table that already exists, so running
        // this step again does not fail.
        db.x("CREATE TABLE IF NOT EXISTS `table_api_logs` (`log_id` INTEGER PRIMARY KEY AUTOINCREMENT, `request_name` TEXT, `request_url` TEXT, `request_params` TEXT, `request_headers` TEXT, `response_headers` TEXT, `response` TEXT, `date_time` TEXT, `request_status` TEXT)");
        db.x("CREATE TABLE IF NOT EXISTS `table_user_info` (`userId` TEXT NOT NULL, `name` TEXT, `email` TEXT, `username` TEXT, `user_type` TEXT, PRIMARY KEY(`userId`))");
        db.x("CREATE TABLE IF NOT EXISTS `table_countries` (`countryId` TEXT NOT NULL, `countryName` TEXT, `itemId` TEXT, `itemTitle` TEXT, PRIMARY KEY(`countryId`))");
        db.x("CREATE TABLE IF NOT EXISTS `table_district` (`districtId` TEXT NOT NULL, `districtName` TEXT, PRIMARY KEY(`districtId`))");
        db.x("CREATE TABLE IF NOT EXISTS `table_relationship` (`relationshipId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relation` TEXT, `itemId` TEXT, `itemTitle` TEXT)");
        db.x("CREATE TABLE IF NOT EXISTS `table_push_notifications` (`notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `title` TEXT, `image` TEXT, `notificationType` TEXT, `dateTime` TEXT, `version` TEXT, `forceUpdate` INTEGER NOT NULL, `showNotification` INTEGER NOT NULL, `showNotificationUI` INTEGER NOT NULL, `tehsil_activity_id` TEXT, `district_activity_id` TEXT)");
        db.x("CREATE TABLE IF NOT EXISTS `table_youth_degree` (`id` INTEGER, `name` TEXT, `formType` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
        db.x("CREATE TABLE IF NOT EXISTS `table_unsent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activityDataItem` TEXT, `activity_id` INTEGER, `apiTextParams` TEXT, `apiAttachmentsParams` TEXT, `requestType` TEXT, `title` TEXT, `date` TEXT)");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single row. A second run overwrites the
        // hash instead of adding a row.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83d234b68d73de91566a15a19ffae071')");
      }

      // Each table is compared with the column set expected here. The first mismatch returns false
      // with an "Expected/Found" dump. True comes back only after all eight tables match, so these
      // maps must track every change to the CREATE statements in a().
      @Override
      public z.b_2 e(n1.b_2 db) {
        // The capacity equals the column count, 9 here. In each column entry, the third argument
        // mirrors NOT NULL in the CREATE statement, and the fourth is 1 for the primary-key column
        // and 0 otherwise. For example, log_id has no NOT NULL and gives (false, 1).
        final HashMap<String, l1.d_2.a_2> _columnsApiLogs = new HashMap<String, l1.d_2.a_2>(9);
        _columnsApiLogs.put("log_id", new l1.d_2.a_2("log_id", "INTEGER", false, 1, null, 1));
        _columnsApiLogs.put("request_name", new l1.d_2.a_2("request_name", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("request_url", new l1.d_2.a_2("request_url", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("request_params", new l1.d_2.a_2("request_params", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("request_headers", new l1.d_2.a_2("request_headers", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("response_headers", new l1.d_2.a_2("response_headers", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("response", new l1.d_2.a_2("response", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("date_time", new l1.d_2.a_2("date_time", "TEXT", false, 0, null, 1));
        _columnsApiLogs.put("request_status", new l1.d_2.a_2("request_status", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysApiLogs = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesApiLogs = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoApiLogs = new l1.d_2("table_api_logs", _columnsApiLogs, _foreignKeysApiLogs, _indicesApiLogs);
        // The expected shape is built in code, and the existing one is read from the open
        // database. A table that differs in any column, foreign key or index fails equals.
        final l1.d_2 _existingApiLogs = l1.d_2.a(db, "table_api_logs");
        if (!_infoApiLogs.equals(_existingApiLogs)) {
          // The message names the table and its model class, so a mismatch can be traced to the
          // entity that changed.
          return new z.b_2(false, "table_api_logs(pk.valletia.gov.pwdspu.data.network.logs.ApiLogModel).\n"
                  + " Expected:\n" + _infoApiLogs + "\n"
                  + " Found:\n" + _existingApiLogs);
        }
        final HashMap<String, l1.d_2.a_2> _columnsUserInfo = new HashMap<String, l1.d_2.a_2>(5);
        // userId is declared TEXT NOT NULL and is the primary key, giving (true, 1).
        _columnsUserInfo.put("userId", new l1.d_2.a_2("userId", "TEXT", true, 1, null, 1));
        _columnsUserInfo.put("name", new l1.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("email", new l1.d_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("username", new l1.d_2.a_2("username", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("user_type", new l1.d_2.a_2("user_type", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysUserInfo = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesUserInfo = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoUserInfo = new l1.d_2("table_user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final l1.d_2 _existingUserInfo = l1.d_2.a(db, "table_user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new z.b_2(false, "table_user_info(pk.valletia.gov.pwdspu.data.database.table.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, l1.d_2.a_2> _columnsCountries = new HashMap<String, l1.d_2.a_2>(4);
        _columnsCountries.put("countryId", new l1.d_2.a_2("countryId", "TEXT", true, 1, null, 1));
        _columnsCountries.put("countryName", new l1.d_2.a_2("countryName", "TEXT", false, 0, null, 1));
        _columnsCountries.put("itemId", new l1.d_2.a_2("itemId", "TEXT", false, 0, null, 1));
        _columnsCountries.put("itemTitle", new l1.d_2.a_2("itemTitle", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysCountries = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesCountries = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoCountries = new l1.d_2("table_countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final l1.d_2 _existingCountries = l1.d_2.a(db, "table_countries");
        if (!_infoCountries.equals(_existingCountries)) {
          return new z.b_2(false, "table_countries(pk.valletia.gov.pwdspu.data.database.table.Countries).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        final HashMap<String, l1.d_2.a_2> _columnsDistrict = new HashMap<String, l1.d_2.a_2>(2);
        _columnsDistrict.put("districtId", new l1.d_2.a_2("districtId", "TEXT", true, 1, null, 1));
        _columnsDistrict.put("districtName", new l1.d_2.a_2("districtName", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysDistrict = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesDistrict = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoDistrict = new l1.d_2("table_district", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final l1.d_2 _existingDistrict = l1.d_2.a(db, "table_district");
        if (!_infoDistrict.equals(_existingDistrict)) {
          return new z.b_2(false, "table_district(pk.valletia.gov.pwdspu.data.database.table.Districts).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        final HashMap<String, l1.d_2.a_2> _columnsRelationship = new HashMap<String, l1.d_2.a_2>(4);
        // relationshipId is declared with AUTOINCREMENT NOT NULL, so it expects true. log_id,
        // youth degree id and unsent id omit NOT NULL and expect false.
        _columnsRelationship.put("relationshipId", new l1.d_2.a_2("relationshipId", "INTEGER", true, 1, null, 1));
        _columnsRelationship.put("relation", new l1.d_2.a_2("relation", "TEXT", false, 0, null, 1));
        _columnsRelationship.put("itemId", new l1.d_2.a_2("itemId", "TEXT", false, 0, null, 1));
        _columnsRelationship.put("itemTitle", new l1.d_2.a_2("itemTitle", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysRelationship = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesRelationship = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoRelationship = new l1.d_2("table_relationship", _columnsRelationship, _foreignKeysRelationship, _indicesRelationship);
        final l1.d_2 _existingRelationship = l1.d_2.a(db, "table_relationship");
        if (!_infoRelationship.equals(_existingRelationship)) {
          return new z.b_2(false, "table_relationship(pk.valletia.gov.pwdspu.data.database.table.Relation).\n"
                  + " Expected:\n" + _infoRelationship + "\n"
                  + " Found:\n" + _existingRelationship);
        }
        final HashMap<String, l1.d_2.a_2> _columnsPushNotifications = new HashMap<String, l1.d_2.a_2>(12);
        _columnsPushNotifications.put("notificationId", new l1.d_2.a_2("notificationId", "INTEGER", true, 1, null, 1));
        _columnsPushNotifications.put("message", new l1.d_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("title", new l1.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("image", new l1.d_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("notificationType", new l1.d_2.a_2("notificationType", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("dateTime", new l1.d_2.a_2("dateTime", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("version", new l1.d_2.a_2("version", "TEXT", false, 0, null, 1));
        // These three flags are INTEGER NOT NULL but are not keys, giving (true, 0). Dropping NOT
        // NULL from the DDL would require false here.
        _columnsPushNotifications.put("forceUpdate", new l1.d_2.a_2("forceUpdate", "INTEGER", true, 0, null, 1));
        _columnsPushNotifications.put("showNotification", new l1.d_2.a_2("showNotification", "INTEGER", true, 0, null, 1));
        _columnsPushNotifications.put("showNotificationUI", new l1.d_2.a_2("showNotificationUI", "INTEGER", true, 0, null, 1));
        _columnsPushNotifications.put("tehsil_activity_id", new l1.d_2.a_2("tehsil_activity_id", "TEXT", false, 0, null, 1));
        _columnsPushNotifications.put("district_activity_id", new l1.d_2.a_2("district_activity_id", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysPushNotifications = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesPushNotifications = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoPushNotifications = new l1.d_2("table_push_notifications", _columnsPushNotifications, _foreignKeysPushNotifications, _indicesPushNotifications);
        final l1.d_2 _existingPushNotifications = l1.d_2.a(db, "table_push_notifications");
        if (!_infoPushNotifications.equals(_existingPushNotifications)) {
          return new z.b_2(false, "table_push_notifications(pk.valletia.gov.pwdspu.data.database.table.Notifications).\n"
                  + " Expected:\n" + _infoPushNotifications + "\n"
                  + " Found:\n" + _existingPushNotifications);
        }
        final HashMap<String, l1.d_2.a_2> _columnsYouthDegree = new HashMap<String, l1.d_2.a_2>(5);
        // The id is INTEGER PRIMARY KEY without NOT NULL, giving (false, 1).
        _columnsYouthDegree.put("id", new l1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsYouthDegree.put("name", new l1.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsYouthDegree.put("formType", new l1.d_2.a_2("formType", "TEXT", false, 0, null, 1));
        _columnsYouthDegree.put("createdAt", new l1.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
        _columnsYouthDegree.put("updatedAt", new l1.d_2.a_2("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysYouthDegree = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesYouthDegree = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoYouthDegree = new l1.d_2("table_youth_degree", _columnsYouthDegree, _foreignKeysYouthDegree, _indicesYouthDegree);
        final l1.d_2 _existingYouthDegree = l1.d_2.a(db, "table_youth_degree");
        if (!_infoYouthDegree.equals(_existingYouthDegree)) {
          return new z.b_2(false, "table_youth_degree(pk.valletia.gov.pwdspu.data.database.table.Degree).\n"
                  + " Expected:\n" + _infoYouthDegree + "\n"
                  + " Found:\n" + _existingYouthDegree);
        }
        final HashMap<String, l1.d_2.a_2> _columnsUnsent = new HashMap<String, l1.d_2.a_2>(8);
        _columnsUnsent.put("id", new l1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsUnsent.put("activityDataItem", new l1.d_2.a_2("activityDataItem", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("activity_id", new l1.d_2.a_2("activity_id", "INTEGER", false, 0, null, 1));
        _columnsUnsent.put("apiTextParams", new l1.d_2.a_2("apiTextParams", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("apiAttachmentsParams", new l1.d_2.a_2("apiAttachmentsParams", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("requestType", new l1.d_2.a_2("requestType", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("title", new l1.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsUnsent.put("date", new l1.d_2.a_2("date", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysUnsent = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesUnsent = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoUnsent = new l1.d_2("table_unsent", _columnsUnsent, _foreignKeysUnsent, _indicesUnsent);
        final l1.d_2 _existingUnsent = l1.d_2.a(db, "table_unsent");
        if (!_infoUnsent.equals(_existingUnsent)) {
          return new z.b_2(false, "table_unsent(pk.valletia.gov.pwdspu.data.database.table.UnSent).\n"
                  + " Expected:\n" + _infoUnsent + "\n"
                  + " Found:\n" + _existingUnsent);
        }
        // Reached only when every table matched its expected shape.
        return new z.b_2(true, null);
      }
    }, "83d234b68d73de91566a15a19ffae071", "39ed8732e7d963d9ab60e0fae62432d7");
    // The context and name come from the passed configuration. A null context is rejected here,
    // after the callback is built but before the helper is created.
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new o1.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public q_2 d() {
    // There are no views and no shadow tables, so both maps are empty.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // The list must name every table created in a(), eight in all.
    return new q_2(this, _viewTables, _shadowTablesMap, "table_api_logs","table_user_info","table_countries","table_district","table_relationship","table_push_notifications","table_youth_degree","table_unsent");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> k() {
    // Each DAO maps to the converters its implementation reports. ApiLogDao gets an empty list
    // directly.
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

  @Override
  public Set<Class<? extends k1.a_2>> j() {
    // No auto-migration specs are declared, so the set is always empty.
    final HashSet<Class<? extends k1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends k1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<k1.b_2> f(
      Map<Class<? extends k1.a_2>, k1.a_2> autoMigrationSpecsMap) {
    // No auto-migrations are supplied; the list is always empty.
    return Arrays.asList();
  }

  @Override
  public ApiLogDao getApiLogDao() {
    // The unlocked read is the fast path once the DAO exists. The second check inside the lock
    // stops two threads from each creating an instance.
    if (_apiLogDao != null) {
      return _apiLogDao;
    } else {
      synchronized(this) {
        if(_apiLogDao == null) {
          _apiLogDao = new ApiLogDao_Impl(this);
        }
        return _apiLogDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    // Same double-checked creation as getApiLogDao, giving one UserInfoDao per database object.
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

  @Override
  public UnSentDao getUnSentDao() {
    // Same double-checked creation as getApiLogDao, giving one UnSentDao per database object.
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
}
