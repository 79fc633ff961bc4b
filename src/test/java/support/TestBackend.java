package support;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import session.SessionStore;
import stubserver.StubServer;

/**
 * The stand-in backend on the port the build reserved (the app's base URL points there), started
 * for each test as a rule, and a wait for its replies, which arrive on the main looper.
 */
public final class TestBackend extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static StubServer start() throws Exception {
        return StubServer.start(Integer.getInteger("stub.port"));
    }

    /** The app signed in as a seeded account of the server (CNIC or phone). */
    public static void signIn(StubServer server, String username) {
        SessionStore.setToken(server.signIn(username));
        SessionStore.setLoggedIn(true);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void awaitReplies() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Every network of the device disconnected. */
    public static void goOffline() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        connectivity.setActiveNetworkInfo(null);
    }
}
