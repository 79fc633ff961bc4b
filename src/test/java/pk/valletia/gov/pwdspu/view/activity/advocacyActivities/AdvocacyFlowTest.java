/*
 * Runs the advocacy flow under Robolectric against the test backend. The list screen loads
 * assignments, and a row click starts SubmitAdvocacyActivity, whose intent is built into that
 * screen. submitWithImage chooses a location, picks an image through the Gallery provider, submits
 * and confirms. Tests then read the sheet, toast or snackbar the screen shows. One test stops the
 * server to check the list's offline message.
 */
package pk.valletia.gov.pwdspu.view.activity.advocacyActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

import pk.valletia.gov.pwdspu.R;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AdvocacyFlowTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Runs inside the rule, so requests made in the tests carry a session for this CNIC.
     */
    @Before
    public void signIn() throws Exception {
        TestBackend.signIn(backend.server, "35202-1234567-1");
    }

    /**
     * List row to success: the sheet's message names the assignment and its location from the
     * server's data, and its OK button finishes the submit screen.
     */
    @Test
    public void listRowToSubmittedAdvocacy() throws Exception {
        AdvocacyListActivity list = Robolectric.buildActivity(AdvocacyListActivity.class).setup().get();
        TestBackend.awaitReplies();
        RecyclerView rows = list.binding.recyclerView;
        // Measuring and laying out the RecyclerView gives it a size, so it binds rows and
        // findViewHolderForAdapterPosition(0) returns a holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent the row click started is built into a fresh activity, as the system would.
        SubmitAdvocacyActivity submit = Robolectric.buildActivity(SubmitAdvocacyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        submitWithImage(submit);
        DialogFragment done = latestSheet(submit);
        assertEquals("School road safety session at Government High School Model Town submitted successfully.",
                ((TextView) done.getView().findViewById(R.id.tvMessage)).getText().toString());
        done.getView().findViewById(R.id.btnOk).performClick();
        // Runs the OK click's posted work on the main looper before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isFinishing());
    }

    /**
     * With no spinner selection, submit shows the location toast, and no sheet is added, because
     * the fragment list stays empty.
     */
    @Test
    public void submitWithoutLocationIsStopped() {
        SubmitAdvocacyActivity submit = open("201");
        submit.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text);
        assertEquals("Please Select Location", toast.getText().toString());
        assertTrue(submit.getSupportFragmentManager().getFragments().isEmpty());
    }

    /**
     * The server refuses assignment 202 for location 1. Its reason shows in a snackbar, the loader
     * is hidden and the screen stays open.
     */
    @Test
    public void refusedSubmissionStaysWithTheServersReason() throws Exception {
        SubmitAdvocacyActivity submit = open("202");
        submitWithImage(submit);
        TextView shown = submit.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Location 1 is not a location of Clean streets campaign.", shown.getText().toString());
        assertFalse(submit.loaderDialog.isShowing());
        assertFalse(submit.isFinishing());
    }

    /**
     * With the server stopped, the list's request fails; the network message is shown and the
     * loader is hidden.
     */
    @Test
    public void unreachableServerEndsTheListsLoaderWithTheReason() throws Exception {
        backend.server.stop();
        AdvocacyListActivity list = Robolectric.buildActivity(AdvocacyListActivity.class).setup().get();
        TestBackend.awaitReplies();
        TextView shown = list.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No network available, please check your WiFi or data connection", shown.getText().toString());
        assertFalse(list.loaderDialog.isShowing());
    }

    /** The screen as a list row opens it, for assignment id with one location, id 1. */
    private static SubmitAdvocacyActivity open(String id) {
        // One location with id 1. Spinner position 0 is not it, which is why submitWithImage
        // selects position 1.
        Intent intent = new Intent().putExtra("id", id)
                .putExtra("activity", "{\"name\":\"Session\",\"locations\":[{\"id\":1,\"name\":\"Hall\"}]}");
        return Robolectric.buildActivity(SubmitAdvocacyActivity.class, intent).setup().get();
    }

    /** Picks the first location, an image through the picker, submits and confirms. */
    private static void submitWithImage(SubmitAdvocacyActivity submit) throws Exception {
        // Position 1 is the first location; idling delivers the selection callback before the
        // image is picked.
        submit.binding.spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(submit.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        submit.binding.attachImageLayout.performClick();
        // The picker was started for a result, so the request is taken from the for-result queue
        // to be answered below.
        Intent picker = shadowOf(submit).getNextStartedActivityForResult().intent;
        // Writes a real 4x4 PNG into the cache directory so the provider serves actual image
        // bytes.
        File image = new File(submit.getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Intent picked = new Intent().setData(Uri.parse("content://gallery" + image.getPath()));
        shadowOf(submit).receiveResult(picker, Activity.RESULT_OK, picked);
        submit.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last fragment is the confirmation sheet; Yes sends the request and awaitReplies
        // waits for its answer.
        latestSheet(submit).getView().findViewById(R.id.btnYes).performClick();
        TestBackend.awaitReplies();
    }

    /** The gallery app's side of a pick: the chosen file's name and size, and its bytes. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(columns);
            row.addRow(new Object[]{new File(uri.getPath()).getName(), new File(uri.getPath()).length()});
            return row;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /**
     * Returns the most recently added fragment cast to DialogFragment; an empty list or another
     * fragment type throws.
     */
    private static DialogFragment latestSheet(SubmitAdvocacyActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        return (DialogFragment) shown.get(shown.size() - 1);
    }
}
