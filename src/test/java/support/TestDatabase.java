package support;

import java.lang.reflect.Field;

import pk.valletia.gov.pwdspu.data.database.DbManager;

/**
 * Each test has a new application and files, so the database the app opened in a test is closed
 * and dropped after it.
 */
public final class TestDatabase {

    public static void drop() throws Exception {
        Field instance = DbManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        DbManager db = (DbManager) instance.get(null);
        if (db != null)
            db.close();
        instance.set(null, null);
    }
}
