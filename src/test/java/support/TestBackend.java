package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import common.PrefsStore;
import stubserver.StubServer;

/**
 * The stand-in backend on the port the build reserved (the app's base URL points there), and a
 * wait for its replies, which arrive on the main looper.
 */
public final class TestBackend {

    public static StubServer start() throws Exception {
        // PrefsStore keeps the SharedPreferences of the first test's application in a static field:
        // drop it so that each test starts signed out.
        PrefsStore.prefs = null;
        return StubServer.start(Integer.getInteger("stub.port"));
    }

    public static void awaitReplies() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
