/*
 * Tests the profile screen for a signed-in user. signedInProfile reuses the dashboard test's
 * sign-in, opens the activity and waits for its requests. next returns the class of the next
 * started activity. The tests check the shown identity and that the notification and
 * change-password rows start their screens, while three other rows only show a coming-soon toast.
 * They also confirm logout: with the server up, the session is cleared and sign-in opens; with the
 * server stopped, the session stays and an error dialog shows.
 */
package pk.valletia.gov.pwdspu.view.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivityTest;
import pk.valletia.gov.pwdspu.view.activity.notification.NotificationActivity;
import pk.valletia.gov.pwdspu.view.activity.profile.changePassword.ChangePasswordActivity;
import pk.valletia.gov.pwdspu.view.activity.signin.SignInActivity;
import session.SessionStore;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private static ProfileActivity signedInProfile() throws Exception {
        DashboardActivityTest.signIn();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Lets pending backend replies arrive before the test reads the username and email fields.
        TestBackend.awaitReplies();
        return activity;
    }

    private static String next(ProfileActivity activity) {
        // Each getNextStartedActivity call takes the next intent off the queue, so successive
        // calls see successive starts. If nothing was started it returns null, and the chained
        // call throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndOpensItsScreens() throws Exception {
        ProfileActivity activity = signedInProfile();
        assertEquals("35202-1234567-1", activity.binding.usernameView.getText().toString());
        assertEquals("asad.mehmood@example.com", activity.binding.emailView.getText().toString());
        activity.findViewById(R.id.ll_notifications).performClick();
        assertEquals(NotificationActivity.class.getName(), next(activity));
        activity.findViewById(R.id.ll_change_password).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), next(activity));
        // None of these three rows starts an activity. Each must show the coming-soon string in
        // the custom toast layout.
        for (int item : new int[]{R.id.ll_faqs, R.id.ll_privacy, R.id.ll_about_us}) {
            activity.findViewById(item).performClick();
            assertEquals(activity.getString(R.string.text_coming_soon),
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text)).getText().toString());
            // Clears recorded toasts so the next row cannot pass on the toast left by the previous
            // one.
            ShadowToast.reset();
        }
    }

    private static void confirmLogout(ProfileActivity activity) throws Exception {
        // Tapping logout only opens a confirm dialog. The request goes out when its positive
        // button is pressed below.
        activity.findViewById(R.id.ll_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.awaitReplies();
    }

    @Test
    public void logoutThroughConfirmDialogReachesSignIn() throws Exception {
        ProfileActivity activity = signedInProfile();
        confirmLogout(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SessionStore.isLoggedIn());
    }

    /** The server out of reach: the loader goes and the failure is shown; the user stays signed in. */
    @Test
    public void failedLogoutHidesLoaderAndShowsWhy() throws Exception {
        ProfileActivity activity = signedInProfile();
        // With the server stopped, the logout call fails at the connection, which is the case
        // behind the no-network message.
        backend.server.stop();
        confirmLogout(activity);
        // The loader must have been created by the attempt and then hidden by the failure path.
        assertFalse(activity.loaderDialog.isShowing());
        assertEquals("No network available, please check your WiFi or data connection",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // A failed logout must leave the session in place.
        assertTrue(SessionStore.isLoggedIn());
    }
}
