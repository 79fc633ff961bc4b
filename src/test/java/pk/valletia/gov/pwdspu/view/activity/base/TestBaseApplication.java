package pk.valletia.gov.pwdspu.view.activity.base;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

import common.PrefsStore;
import support.TestDatabase;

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
            TestDatabase.drop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
