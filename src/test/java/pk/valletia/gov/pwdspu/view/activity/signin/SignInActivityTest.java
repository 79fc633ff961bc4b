/*
 * Covers the sign-in screen. signIn builds the activity, fills the CNIC and password and taps the
 * button, and the caller waits for the backend only when a request is expected. Good credentials
 * must start the dashboard and leave a session with a token, a user id, and the stored name and
 * email. A wrong password shows the server's message. An empty field, or no network, stops before
 * any request. The two links start the forgot-password and sign-up screens.
 */
package pk.valletia.gov.pwdspu.view.activity.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.PrefsStore;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import pk.valletia.gov.pwdspu.view.activity.forgotPassword.ForgotPasswordActivity;
import pk.valletia.gov.pwdspu.view.activity.signup.SignUpActivity;
import session.SessionStore;
import support.Shown;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * No wait happens here, so tests whose checks stop before the network can assert straight
     * after the click.
     */
    private static SignInActivity signIn(String cnic, String password) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.binding.cnicInput.setText(cnic);
        activity.binding.passwordInput.setText(password);
        activity.findViewById(R.id.btn_sign_in).performClick();
        return activity;
    }

    @Test
    public void goodCredentialsReachDashboardWithSession() throws Exception {
        SignInActivity activity = signIn("35202-1234567-1", "field123");
        TestBackend.awaitReplies();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SessionStore.isLoggedIn());
        // The token must be non-empty as well as present.
        assertFalse(SessionStore.getAccessToken().isEmpty());
        // The user id is stored as text, and the seeded account's id is 1.
        assertEquals("1", SessionStore.getUserId());
        assertEquals("Asad Mehmood", PrefsStore.getString(activity, "user_name"));
        assertEquals("asad.mehmood@example.com", PrefsStore.getString(activity, "user_email"));
    }

    @Test
    public void wrongPasswordShowsServerMessageHidesLoaderAndStays() throws Exception {
        SignInActivity activity = signIn("35202-1234567-1", "wrong-password");
        TestBackend.awaitReplies();
        assertEquals("Invalid CNIC/phone number or password.", Shown.toast());
        // The loader exists, so a request was sent, and it must be hidden once the error arrives.
        assertFalse(activity.loaderDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SessionStore.isLoggedIn());
    }

    @Test
    public void emptyFieldShowsItsMessageAndSendsNothing() {
        SignInActivity activity = signIn("35202-1234567-1", "");
        assertEquals("Please enter your password", Shown.toast());
        // The loader was never created, because the empty-password check ran before any request.
        assertNull(activity.loaderDialog);
    }

    @Test
    public void offlineShowsNoConnectionDialog() {
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the default network inactive, so the connectivity check fails before anything is
        // sent.
        shadowOf(manager).setDefaultNetworkActive(false);
        SignInActivity activity = signIn("35202-1234567-1", "field123");
        assertEquals(activity.getString(R.string.check_internet_connection), Shown.dialogMessage());
        // Here the loader was created but is hidden while the no-connection dialog shows.
        assertFalse(activity.loaderDialog.isShowing());
    }

    @Test
    public void linksOpenForgotPasswordAndSignUp() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Each click should start exactly one activity, which the following getNextStartedActivity
        // call takes off the queue.
        activity.findViewById(R.id.btnForgotPassword).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tvSignUp).performClick();
        assertEquals(SignUpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
