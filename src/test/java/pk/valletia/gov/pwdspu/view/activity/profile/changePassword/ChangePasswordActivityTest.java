/*
 * Tests the change-password screen for the seeded account. change fills the old, new and confirm
 * fields and taps the button. pressOk taps the positive button of the latest dialog and drains the
 * main looper. A successful change shows the server's message, and OK finishes the screen. A
 * mismatched confirmation is stopped locally with a toast before any loader exists. A wrong old
 * password brings back the server's refusal, and OK then leaves the screen open.
 */
package pk.valletia.gov.pwdspu.view.activity.profile.changePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pk.valletia.gov.pwdspu.R;
import support.Shown;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** Signs in the seeded account, then opens the change screen. */
    private ChangePasswordActivity signedIn() throws Exception {
        // Signing in happens before the activity is built, so the screen starts with a session.
        TestBackend.signIn(backend.server, "35202-1234567-1");
        return Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    private static void change(ChangePasswordActivity activity, String old, String password, String confirm) {
        activity.binding.oldPasswordInput.setText(old);
        activity.binding.newPasswordInput.setText(password);
        activity.binding.confirmPasswordInput.setText(confirm);
        activity.findViewById(R.id.btnChangePassword).performClick();
    }

    private static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, so isFinishing is read after the dialog's handler
        // has acted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changedPasswordShowsServerMessageAndOkCloses() throws Exception {
        ChangePasswordActivity activity = signedIn();
        change(activity, "field123", "newpass123", "newpass123");
        TestBackend.awaitReplies();
        assertEquals("Password changed for Asad Mehmood.", Shown.dialogMessage());
        pressOk();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mismatchSendsNothingAndWrongOldPasswordIsRefused() throws Exception {
        ChangePasswordActivity activity = signedIn();
        // New and confirm differ only in their last character, which is enough for the local check
        // to refuse them.
        change(activity, "field123", "newpass123", "newpass124");
        assertEquals("Confirm Password Not Match", Shown.toast());
        // A null loader proves the mismatch was caught before any request started.
        assertNull(activity.loaderDialog);

        // The same activity is reused, so the earlier refusal must have left the form usable.
        change(activity, "wrong-old", "newpass123", "newpass123");
        TestBackend.awaitReplies();
        assertEquals("Old password is incorrect.", Shown.dialogMessage());
        pressOk();
        // In contrast with the success case, OK on the refusal dialog must not close the screen.
        assertFalse(activity.isFinishing());
    }
}
