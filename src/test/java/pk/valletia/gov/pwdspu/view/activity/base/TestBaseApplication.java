package pk.valletia.gov.pwdspu.view.activity.base;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import common.PrefsStore;
import pk.valletia.gov.pwdspu.data.database.DbManager;

/**
 * The app as Robolectric runs it for each test (it takes a Test-prefixed application by name):
 * the app keeps its preferences and its database in statics for the life of the process, so each
 * test starts them afresh on its own application.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
        PrefsStore.prefs = null;
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            Field instance = DbManager.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            DbManager db = (DbManager) instance.get(null);
            if (db != null)
                db.close();
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
