package pk.valletia.gov.pwdspu.view.activity.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import session.SessionStore;
import stubserver.StubServer;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void goodCredentialsReachDashboardWithSession() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.binding.nameInput.setText("35202-1234567-1");
        activity.binding.passwordInput.setText("field123");
        activity.findViewById(R.id.btn_sign_in).performClick();
        TestBackend.awaitReplies();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SessionStore.isLoggedIn());
    }
}
