/*
 * Runs the support screen against the test backend with an account already signed in. One test
 * picks a module, types a message and submits, then waits for the backend and reads the
 * confirmation from the snackbar. The other leaves the module unchosen and expects only a toast,
 * with no request sent. The @Before sign-in runs before each test, so both start with a session.
 */
package pk.valletia.gov.pwdspu.view.activity.emailSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pk.valletia.gov.pwdspu.R;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        TestBackend.signIn(backend.server, "35202-1234567-1");
    }

    @Test
    public void messageIsSent() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // The expected reply names the module at this spinner position, so reordering the
        // spinner's entries changes the expected message.
        activity.binding.spModule.setSelection(3);
        activity.binding.messageField.setText("The advocacy list is empty.");
        activity.binding.submitButton.performClick();
        // The reply comes back asynchronously, and the snackbar is only there after it arrives, so
        // this wait must come before the lookup.
        TestBackend.awaitReplies();
        TextView shown = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Thank you Asad Mehmood, your message about Advocacy has been received (ticket #1).", shown.getText().toString());
    }

    @Test
    public void noModuleChosenSendsNothing() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        activity.binding.messageField.setText("The advocacy list is empty.");
        activity.binding.submitButton.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text);
        assertEquals("Please select module", toast.getText().toString());
        // The loader is still null, which shows the missing module stopped the submit before any
        // request could create it.
        assertNull(activity.loaderDialog);
    }
}
