package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import stubserver.StubServer;

/**
 * The stand-in backend on the port the build reserved (the app's base URL points there), and a
 * wait for its replies, which arrive on the main looper.
 */
public final class TestBackend {

    public static StubServer start() throws Exception {
        return StubServer.start(Integer.getInteger("stub.port"));
    }

    public static void awaitReplies() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
