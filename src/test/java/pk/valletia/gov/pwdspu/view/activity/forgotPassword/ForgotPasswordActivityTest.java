/*
 * Tests the forgot-password flow. requestCode opens the screen, enters the local phone digits,
 * taps recover and requires the code dialog to be open. verify types a code into that dialog and
 * waits for the server. One test waits out the resend timer, asks for a new code, verifies with
 * the server's latest code and carries the started intent into the change-password screen. The
 * other submits a code that cannot match and checks that the dialog stays open.
 */
package pk.valletia.gov.pwdspu.view.activity.forgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.profile.changePassword.ChangePasswordActivity;
import support.Shown;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    /**
     * This is the full number the server keys codes by. The form gets only the digits after the
     * country prefix, so this constant and the text typed by requestCode must stay in step.
     */
    private static final String PHONE = "+923001234567";
    @Rule
    public final TestBackend backend = new TestBackend();

    /** Asks for a code for the seeded account's phone: the code dialog opens. */
    private static ForgotPasswordActivity requestCode() throws Exception {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        activity.binding.etPhone.setText("3001234567");
        activity.findViewById(R.id.btnRecover).performClick();
        TestBackend.awaitReplies();
        assertTrue(activity.dialog.isShowing());
        return activity;
    }

    private static void verify(ForgotPasswordActivity activity, String code) throws Exception {
        activity.verifyBinding.etCode.setText(code);
        activity.verifyBinding.btnVerify.performClick();
        TestBackend.awaitReplies();
    }

    @Test
    public void resentCodeAndNewPasswordResetThePassword() throws Exception {
        ForgotPasswordActivity activity = requestCode();
        // Moves the main-looper clock 30 seconds ahead so the resend link can be used before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        activity.verifyBinding.tvSendCode.performClick();
        TestBackend.awaitReplies();
        // The code is read after the resend, so the newest code is used and not the one sent
        // first.
        verify(activity, backend.server.lastCode(PHONE));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.dialog.isShowing());

        // The change screen is built from the intent the forgot flow started, so it receives
        // whatever extras that flow attached.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        change.binding.newPasswordInput.setText("newpass123");
        change.binding.confirmPasswordInput.setText("newpass123");
        change.findViewById(R.id.btnChangePassword).performClick();
        TestBackend.awaitReplies();
        assertEquals("Password updated. Please login with your new password.", Shown.dialogMessage());
    }

    @Test
    public void wrongCodeStaysOnTheCodeDialog() throws Exception {
        ForgotPasswordActivity activity = requestCode();
        // Picks whichever of "0000" and "1111" differs from the current code. For example, a
        // current "0000" gives "1111", so the attempt always fails.
        verify(activity, backend.server.lastCode(PHONE).equals("0000") ? "1111" : "0000");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.dialog.isShowing());
        // loaderDialog must exist here, which means a request was made, and it must be hidden
        // again after the refusal.
        assertFalse(activity.loaderDialog.isShowing());
    }
}
