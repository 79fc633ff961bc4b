/*
 * Drives the activity submission screen end to end under Robolectric against a local test backend.
 * Each test opens the screen with an assignment JSON extra, fills its rows through their real
 * views and pickers, then clicks submit or save and waits for the backend's replies. It then
 * checks the success sheet, toasts, snackbars and the server's record. Rows are addressed by their
 * position in attachViewsLayout in the order the form lays them out: for the traffic sign audit,
 * row 0 is text, row 1 a date and row 2 an image. Drafts saved offline are read back through the
 * unsent list, and one test runs FormValueCollector on plain views without the screen.
 */
package pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.forms.FormValueCollector;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.dao.UnSentDao;
import pk.valletia.gov.pwdspu.utility.appDialogs.DatePickerDialogFragment;
import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity;
import pk.valletia.gov.pwdspu.view.bottomSheets.SubmissionSucessBottomSheet;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ActivitySubmissionTest {
    /**
     * CNIC signed in before each test, and the key under which the server's record of performed
     * assignments is checked.
     */
    private static final String CNIC = "35202-1234567-1";
    /** Traffic sign audit (Daily, pending): Site Name (text), Visit Date (date), Site Photos (image). */
    private static final String TRAFFIC_SIGN_AUDIT =
            "{\"id\":105,\"activity\":{\"id\":5,\"name\":\"Traffic sign audit\"},\"frequency\":{\"id\":1,\"name\":\"Daily\"}}";
    /**
     * Rule whose server answers the screen's requests and is queried through hasPerformed and
     * steered through endWindow and stop.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        TestBackend.signIn(backend.server, CNIC);
    }

    /**
     * Returns only the activity from opened, for tests that need no lifecycle control such as
     * recreate.
     */
    private AdvertisementSubmissionActivity open(String activity) throws Exception {
        return opened(activity).get();
    }

    /**
     * Puts the assignment JSON in the intent with isAlreadySaved set to false and takes the
     * activity through setup (create, start, resume). It then waits for the replies to whatever
     * the screen requested on start, so the rows are in place when the controller is returned.
     */
    private static ActivityController<AdvertisementSubmissionActivity> opened(String activity) throws Exception {
        Intent intent = new Intent().putExtra("activity", activity).putExtra("isAlreadySaved", false);
        ActivityController<AdvertisementSubmissionActivity> controller =
                Robolectric.buildActivity(AdvertisementSubmissionActivity.class, intent).setup();
        TestBackend.awaitReplies();
        return controller;
    }

    /**
     * index is a position among attachViewsLayout's children, not a view id, so it depends on the
     * form's field order.
     */
    private static View row(AdvertisementSubmissionActivity screen, int index) {
        return screen.binding.attachViewsLayout.getChildAt(index);
    }

    /** Today's date from the row's picker. */
    private static void pickDate(AdvertisementSubmissionActivity screen, int index) {
        row(screen, index).findViewById(R.id.llSelectDate).performClick();
        TestBackend.idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.TAG);
        ((DatePickerDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();
    }

    /** A small picture chosen in the picker that the row's attach box opens. */
    private static void attachPicture(AdvertisementSubmissionActivity screen, int index) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 ARGB bitmap compressed to PNG, so the bytes handed to the screen decode as a real
        // image.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        attach(screen, index, R.id.llAttachImage, "sign.png", png.toByteArray());
    }

    /**
     * Grants the storage permission so the box click goes on to start the picker. It takes the
     * intent that click started and answers it with RESULT_OK and a content Uri that serves the
     * given name and bytes. box picks which attach control is clicked, image or audio.
     */
    private static void attach(AdvertisementSubmissionActivity screen, int index, int box, String name, byte[] bytes) {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        row(screen, index).findViewById(box).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked(name, bytes)));
    }

    /**
     * index must point at a row that has an etTitleValue field; for any other row findViewById
     * gives null and the call fails.
     */
    private static void setText(AdvertisementSubmissionActivity screen, int index, String text) {
        ((EditText) row(screen, index).findViewById(R.id.etTitleValue)).setText(text);
    }

    /** A form of a site name, a visit date and site photos, filled in. */
    private static AdvertisementSubmissionActivity fillSiteForm(AdvertisementSubmissionActivity screen) {
        // Indexes 0, 1 and 2 follow the traffic sign audit's text, date and image rows; another
        // assignment needs its own order.
        setText(screen, 0, "Canal Road");
        pickDate(screen, 1);
        attachPicture(screen, 2);
        return screen;
    }

    /** A content Uri that, like a picker's, reports a display name and a size and opens a stream. */
    private static Uri picked(String name, byte[] bytes) {
        Uri uri = Uri.parse("content://picker.test/" + name);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(resolver).registerInputStream(uri, new ByteArrayInputStream(bytes));
        shadowOf(resolver).setCursor(uri, new BaseCursor() {
            @Override
            public int getColumnIndex(String column) {
                // SIZE maps to column 1 and every other column, the display name included, to 0;
                // the getters ignore the index, so these values only keep a reader from seeing -1.
                return MediaStore.MediaColumns.SIZE.equals(column) ? 1 : 0;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return name;
            }

            @Override
            public long getLong(int column) {
                return bytes.length;
            }

            @Override
            public void close() {
            }
        });
        return uri;
    }

    /**
     * Returns the first SubmissionSucessBottomSheet among the screen's fragments, or null if none
     * was added. A submit that never succeeded therefore fails on reading .message rather than on
     * an assertion.
     */
    private static SubmissionSucessBottomSheet successSheet(AdvertisementSubmissionActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof SubmissionSucessBottomSheet) return (SubmissionSucessBottomSheet) f;
        return null;
    }

    /**
     * Online path: the assignment yields three rows and visible buttons, and the date row shows
     * the picked date. Submitting shows the success sheet and records assignment 105 on the
     * server. Dismissing the sheet finishes the screen.
     */
    @Test
    public void formSubmittedWithTextDateAndPicture() throws Exception {
        AdvertisementSubmissionActivity screen = open(TRAFFIC_SIGN_AUDIT);
        assertEquals(3, screen.binding.attachViewsLayout.getChildCount());
        assertEquals(View.VISIBLE, screen.binding.buttonsLayout.getVisibility());
        setText(screen, 0, "Canal Road");
        pickDate(screen, 1);
        // The shown date is the first child of the llSelectDate group.
        TextView dateBox = (TextView) ((ViewGroup) row(screen, 1).findViewById(R.id.llSelectDate)).getChildAt(0);
        // Today formatted with a two-digit day, a two-digit month and a four-digit year, joined by
        // dashes, in Locale.US so the digits do not depend on the device locale.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()), dateBox.getText().toString());
        attachPicture(screen, 2);
        screen.binding.submitButton.performClick();
        // Lets the submit request reach the server and its reply come back before the sheet is
        // looked for.
        TestBackend.awaitReplies();

        SubmissionSucessBottomSheet sheet = successSheet(screen);
        assertEquals("Activity submitted successfully.", sheet.message);
        assertTrue(backend.server.hasPerformed(CNIC, 105));
        // Dismissing the sheet is what ends the screen; idle runs the dismissal's callbacks before
        // isFinishing is read.
        sheet.dismiss();
        TestBackend.idle();
        assertTrue(screen.isFinishing());
    }

    /** The form filled in and saved offline. */
    private AdvertisementSubmissionActivity saveOffline(String activity) throws Exception {
        AdvertisementSubmissionActivity screen = fillSiteForm(open(activity));
        screen.binding.saveButton.performClick();
        TestBackend.awaitReplies();
        assertEquals("Activity saved offiine", successSheet(screen).message);
        return screen;
    }

    /**
     * The unsent screen's list of saved drafts.
     */
    private static RecyclerView drafts(UnSentActivity unsent) {
        return unsent.binding.recyclerView;
    }

    /**
     * Draft round trip: the unsent list's Send button starts the submission screen, and that
     * intent is built into a new activity. The restored text is checked, and submitting records
     * assignment 105. When the list resumes it shows its empty message, so a sent draft leaves the
     * list.
     */
    @Test
    public void savedOfflineThenSentFromTheUnsentList() throws Exception {
        saveOffline(TRAFFIC_SIGN_AUDIT);
        ActivityController<UnSentActivity> list = Robolectric.buildActivity(UnSentActivity.class).setup();
        TestBackend.awaitReplies();
        // With one draft saved, child 0 is its row.
        drafts(list.get()).getChildAt(0).findViewById(R.id.tvSend).performClick();
        Intent send = shadowOf(list.get()).getNextStartedActivity();
        // The list is paused while the submission screen runs, so resuming it below plays the
        // return to the list.
        list.pause();

        AdvertisementSubmissionActivity screen = Robolectric.buildActivity(AdvertisementSubmissionActivity.class, send).setup().get();
        TestBackend.awaitReplies();
        // Row 0 carries the text saved with the draft, showing the draft's values are restored,
        // not only its form.
        assertEquals("Canal Road", ((EditText) row(screen, 0).findViewById(R.id.etTitleValue)).getText().toString());
        screen.binding.submitButton.performClick();
        TestBackend.awaitReplies();
        assertEquals("Activity submitted successfully.", successSheet(screen).message);
        assertTrue(backend.server.hasPerformed(CNIC, 105));

        list.resume();
        TestBackend.awaitReplies();
        assertEquals(View.VISIBLE, list.get().binding.tvDataNotFound.getVisibility());
    }

    /**
     * Delete path: the list starts with exactly the one draft saved here, because the database is
     * dropped after every test. The row's delete button asks in an AlertDialog, and the positive
     * button removes the draft, leaving the empty message.
     */
    @Test
    public void draftDeletedAfterConfirmation() throws Exception {
        saveOffline(TRAFFIC_SIGN_AUDIT);
        UnSentActivity unsent = Robolectric.buildActivity(UnSentActivity.class).setup().get();
        TestBackend.awaitReplies();
        assertEquals(1, drafts(unsent).getAdapter().getItemCount());
        drafts(unsent).getChildAt(0).findViewById(R.id.tvDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.awaitReplies();
        assertEquals(View.VISIBLE, unsent.binding.tvDataNotFound.getVisibility());
    }

    /**
     * Reads the text of the custom toast layout; only the latest toast, so each check must come
     * straight after the click it belongs to.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text)).getText().toString();
    }

    /**
     * Finds the material snackbar text view anywhere in the screen's view tree.
     */
    private static String snackbar(Activity screen) {
        return ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /**
     * Validation order: each submit click reports only the first missing value in row order (text,
     * then date, then photo). No request reaches the server while any is missing. The toasts are
     * read without awaiting replies, so these checks run on the click itself.
     */
    @Test
    public void requiredFieldsAndPictureAreAskedForInFormOrder() throws Exception {
        AdvertisementSubmissionActivity screen = open(TRAFFIC_SIGN_AUDIT);
        screen.binding.submitButton.performClick();
        assertEquals("Please enter Site Name", toast());
        setText(screen, 0, "Canal Road");
        screen.binding.submitButton.performClick();
        assertEquals("Select Visit Date", toast());
        pickDate(screen, 1);
        screen.binding.submitButton.performClick();
        assertEquals("Please attach Site Photos", toast());
        assertFalse(backend.server.hasPerformed(CNIC, 105));
    }

    /**
     * FormValueCollector reads each EditText's rule string from its tag and returns the message of
     * the first rule that fails. Once all pass it returns an empty string and fills values under
     * the name in each tag. Fixing one field per call shows the checks run in child order and stop
     * at the first failure.
     */
    @Test
    public void collectorChecksCnicEmailAndMatch() {
        Activity context = Robolectric.buildActivity(Activity.class).get();
        LinearLayout form = new LinearLayout(context);
        // This CNIC text has 11 digits, short of the 13 its rule's message asks for.
        EditText cnic = field(form, "1,2,0,0,cnic-CNIC must have 13 digits", "35202-123456");
        // Differs from the passing value only by lacking a dot-suffixed part after the domain
        // name.
        EditText email = field(form, "1,1,0,0,email-Enter a valid email", "asad@example");
        field(form, "1,0,0,0,password-Enter a password", "field123");
        // The confirm rule carries a third message, used when its text does not equal the password
        // field's text, as here by one character.
        EditText confirm = field(form, "1,0,1,2,confirm-Confirm the password-Passwords do not match", "field124");
        Map<String, Object> values = new HashMap<>();
        assertEquals("CNIC must have 13 digits", FormValueCollector.collectFromContainer(form, values, false));
        cnic.setText("35202-1234567-1");
        assertEquals("Enter a valid email", FormValueCollector.collectFromContainer(form, values, false));
        email.setText("asad@example.com");
        assertEquals("Passwords do not match", FormValueCollector.collectFromContainer(form, values, false));
        confirm.setText("field123");
        // An empty result means every rule passed; the values map is filled only then, keyed by
        // the names in the tags.
        assertEquals("", FormValueCollector.collectFromContainer(form, values, false));
        assertEquals("35202-1234567-1", values.get("cnic"));
        assertEquals("field123", values.get("confirm"));
    }

    /**
     * Builds an EditText in the form's context, with the rule string as its tag. Fields are added
     * in call order, which is the order the collector checks them.
     */
    private static EditText field(LinearLayout form, String rules, String text) {
        EditText field = new EditText(form.getContext());
        field.setTag(rules);
        field.setText(text);
        form.addView(field);
        return field;
    }

    /**
     * After backend.server.endWindow(1), opening the form shows a dialog naming the activity, adds
     * no rows, and the dialog's positive button finishes the screen.
     */
    @Test
    public void expiredFormSaysSoAndCloses() throws Exception {
        backend.server.endWindow(1);
        AdvertisementSubmissionActivity screen = open(TRAFFIC_SIGN_AUDIT);
        AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Form of Traffic sign audit", ((TextView) expired.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, screen.binding.attachViewsLayout.getChildCount());
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Two refusals from the server. A value the server rejects shows its message in a snackbar,
     * hides the loader and records nothing. For an assignment already performed, the refusal's
     * message is shown and the draft saved for it is removed from the database.
     */
    @Test
    public void refusedSubmissionsShowTheReasonAndAlreadySubmittedDropsTheDraft() throws Exception {
        AdvertisementSubmissionActivity screen = open(
                "{\"id\":103,\"activity\":{\"id\":3,\"name\":\"Streetlight survey\"},\"frequency\":{\"id\":1,\"name\":\"Daily\"}}");
        setText(screen, 0, "Mall Road");
        pickDate(screen, 1);
        // Row 2 of this assignment is a text field; the screen lets the word through and only the
        // reply, read after awaitReplies, rejects it.
        setText(screen, 2, "twenty");
        screen.binding.submitButton.performClick();
        TestBackend.awaitReplies();
        assertEquals("People Reached must be a whole number.", snackbar(screen));
        assertFalse(screen.loaderDialog.isShowing());
        assertFalse(backend.server.hasPerformed(CNIC, 103));

        // Road patrol inspection was performed already; a draft of it goes when the server says so.
        screen = saveOffline("{\"id\":101,\"activity\":{\"id\":1,\"name\":\"Road patrol inspection\"},\"frequency\":{\"id\":1,\"name\":\"Daily\"}}");
        screen.binding.submitButton.performClick();
        TestBackend.awaitReplies();
        assertEquals("Activity already submitted.", snackbar(screen));
        assertFalse(screen.loaderDialog.isShowing());
        // The draft count is read on databaseWriteExecutor and awaited with get(), and zero means
        // the saved draft was removed.
        UnSentDao drafts = DbManager.getDatabase(screen).getUnSentDao();
        assertEquals(0, (int) DbManager.databaseWriteExecutor.submit(() -> drafts.getUnSentList().size()).get());
    }

    /**
     * A file that does not decode leaves the image view with a null bitmap and the screen open. A
     * valid picture that cannot be written to the cache before sending gives a snackbar, a hidden
     * loader and no request recorded on the server.
     */
    @Test
    public void pictureThatDoesNotDecodeOrCannotBeWrittenStopsNothingButItself() throws Exception {
        AdvertisementSubmissionActivity screen = open(TRAFFIC_SIGN_AUDIT);
        setText(screen, 0, "Canal Road");
        pickDate(screen, 1);
        // A device decodes no bitmap from bytes that are not a picture.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        attach(screen, 2, R.id.llAttachImage, "sign.png", "not a picture".getBytes(StandardCharsets.UTF_8));
        // The view still holds a BitmapDrawable, but one wrapping no bitmap.
        assertNull(((BitmapDrawable) screen.currentImageView.getDrawable()).getBitmap());
        assertFalse(screen.isFinishing());

        attachPicture(screen, 2);
        // No cache folder to write the picture to before it is sent.
        File cache = screen.getCacheDir();
        // Emptying the cache directory, deleting it and creating a plain file at its path makes
        // any later write inside it fail; the && requires both steps to succeed.
        for (File f : cache.listFiles()) f.delete();
        assertTrue(cache.delete() && cache.createNewFile());
        screen.binding.submitButton.performClick();
        TestBackend.awaitReplies();
        assertEquals("The picture could not be prepared for sending, please try again", snackbar(screen));
        assertFalse(screen.loaderDialog.isShowing());
        assertFalse(backend.server.hasPerformed(CNIC, 105));
    }

    /**
     * With the date picker open, recreate destroys and rebuilds the activity. The picker is found
     * again by tag in the new activity's fragment manager and its dialog must be showing.
     */
    @Test
    public void datePickerOpenWhenTheScreenIsRecreatedComesBack() throws Exception {
        ActivityController<AdvertisementSubmissionActivity> controller = opened(TRAFFIC_SIGN_AUDIT);
        row(controller.get(), 1).findViewById(R.id.llSelectDate).performClick();
        TestBackend.idle();
        controller.recreate();
        TestBackend.awaitReplies();
        DialogFragment picker = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.TAG);
        assertTrue(picker.getDialog().isShowing());
    }

    /**
     * Audio row: the stakeholder interview's rows are text, date, audio and text. The bytes picked
     * under an .m4a name through llAudioAttach are sent, and the server records assignment 114.
     */
    @Test
    public void voiceNoteGoesUpAsItsFile() throws Exception {
        AdvertisementSubmissionActivity screen = open(
                "{\"id\":114,\"activity\":{\"id\":14,\"name\":\"Stakeholder interview\"},\"frequency\":{\"id\":3,\"name\":\"Monthly\"}}");
        setText(screen, 0, "Ward 12 councillor");
        pickDate(screen, 1);
        attach(screen, 2, R.id.llAudioAttach, "interview.m4a", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        setText(screen, 3, "Asked for more streetlights");
        screen.binding.submitButton.performClick();
        TestBackend.awaitReplies();
        assertEquals("Activity submitted successfully.", successSheet(screen).message);
        assertTrue(backend.server.hasPerformed(CNIC, 114));
    }
}
