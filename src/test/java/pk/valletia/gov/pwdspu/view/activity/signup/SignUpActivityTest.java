/*
 * Drives sign-up with phone verification. signUp fills the form with a fixed phone number and
 * password and the given CNIC, taps the button and idles the looper until the code dialog shows.
 * verify enters a code there and waits for the backend. A correct code for a new CNIC reaches the
 * dashboard, signed in and with the entered name stored. A wrong code is refused, and the resend
 * link stays hidden until a 30-second timer ends. A CNIC the server already holds brings back its
 * refusal.
 */
package pk.valletia.gov.pwdspu.view.activity.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.binding.DialogVerificationCodeBinding;
import common.PrefsStore;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import session.SessionStore;
import support.Shown;
import support.TestBackend;

/** The phone +923011234567 is a test number of the phone-auth stand-in with code 123456 (pom.xml). */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** Fills the form, taps sign up and lets the stand-in send its code: the code dialog opens. */
    private static SignUpActivity signUp(String cnic) {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("Sara Khan");
        activity.binding.cnicField.setText(cnic);
        activity.binding.phoneField.setText("3011234567");
        activity.binding.passwordField.setText("secret123");
        activity.binding.confirmPasswordField.setText("secret123");
        activity.findViewById(R.id.btn_sign_in).performClick();
        // Idling the main looper, and not awaitReplies, is what makes the code dialog appear here.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog and its binding belong to the activity's viewModel, not to the activity
        // itself.
        assertTrue(activity.viewModel.dialog.isShowing());
        return activity;
    }

    private static void verify(SignUpActivity activity, String code) throws Exception {
        activity.viewModel.binding.etCode.setText(code);
        activity.viewModel.binding.btnVerify.performClick();
        TestBackend.awaitReplies();
    }

    @Test
    public void verifiedSignUpReachesDashboardWithSession() throws Exception {
        SignUpActivity activity = signUp("35202-7654321-3");
        // Sign-up with the backend happens only after this code is accepted.
        verify(activity, "123456");
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SessionStore.isLoggedIn());
        assertEquals("Sara Khan", PrefsStore.getString(activity, "user_name"));
    }

    @Test
    public void wrongCodeIsRefusedAndResendReturnsAfterTheTimer() throws Exception {
        SignUpActivity activity = signUp("35202-7654321-3");
        DialogVerificationCodeBinding dialog = activity.viewModel.binding;
        // Right after a code is sent, the resend link must be hidden.
        assertEquals(View.GONE, dialog.tvSendCode.getVisibility());
        verify(activity, "000000");
        assertEquals("Please enter valid code", Shown.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After 30 seconds on the main-looper clock, the link must be visible again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, dialog.tvSendCode.getVisibility());
        dialog.tvSendCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping resend hides the link again, so each send restarts the wait.
        assertEquals(View.GONE, dialog.tvSendCode.getVisibility());
    }

    @Test
    public void refusedSignUpShowsServerMessage() throws Exception {
        // This is the seeded account's CNIC, so the code passes but the server refuses to create
        // the account.
        SignUpActivity activity = signUp("35202-1234567-1");
        verify(activity, "123456");
        assertEquals("An account with CNIC 35202-1234567-1 already exists.", Shown.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SessionStore.isLoggedIn());
    }
}
