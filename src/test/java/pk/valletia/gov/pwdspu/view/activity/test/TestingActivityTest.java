/*
 * Exercises a file-picking screen. One test writes a 40 by 30 PNG to the cache, passes its path to
 * onFileSelected, and then checks the choose, crop and clear buttons against the path text, the
 * preview and the stored file_path preference. The other test grants camera and storage
 * permissions and taps capture. It then writes a JPEG to the output URI that the camera intent
 * carries and returns RESULT_OK. Finally it checks that the stored path, the shown path and the
 * preview all come from that file.
 */
package pk.valletia.gov.pwdspu.view.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import common.PrefsStore;
import pk.valletia.gov.pwdspu.R;

/** Native graphics: the preview decodes the captured file, which legacy graphics can't (no decoder). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestingActivityTest {

    @Test
    public void chooseShowsTheStoredPathCropRoundsItAndClearEmptiesThePreview() throws Exception {
        TestingActivity activity = Robolectric.buildActivity(TestingActivity.class).setup().get();
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Skips any picker by handing the file path straight to the callback, with the other two
        // arguments as shown.
        activity.onFileSelected(picture.getPath(), 1, null);
        // The crop and clear steps act on selectedImageView, so the test points it at the preview
        // itself.
        activity.selectedImageView = activity.binding.imagePreview;

        activity.findViewById(R.id.btnChooseFile).performClick();
        // Choosing shows the path that was handed over above.
        assertEquals(picture.getPath(), activity.binding.filePathText.getText().toString());

        activity.findViewById(R.id.btnCrop).performClick();
        assertNotNull(((BitmapDrawable) activity.binding.imagePreview.getDrawable()).getBitmap());
        // After cropping, the preview holds a bitmap and has no background drawable.
        assertNull(activity.binding.imagePreview.getBackground());

        activity.findViewById(R.id.btnClear).performClick();
        // Clearing leaves a BitmapDrawable whose bitmap is null, so the cast still succeeds.
        assertNull(((BitmapDrawable) activity.binding.imagePreview.getDrawable()).getBitmap());
        assertEquals("", activity.binding.filePathText.getText().toString());
        assertNull(activity.selectedImageView);
        // Clearing also resets the stored path to an empty string.
        assertEquals("", PrefsStore.getString(activity, "file_path"));
    }

    /** The camera writes its picture to the output it is handed; the result shows it and keeps its path. */
    @Test
    public void captureGetsAPictureFromTheCameraIntoThePreview() throws Exception {
        // As on a device, public Documents lies under the external storage root (the FileProvider's).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        TestingActivity activity = Robolectric.buildActivity(TestingActivity.class).setup().get();
        // With both permissions already granted, the capture tap goes straight to the camera
        // intent.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btnCapture).performClick();

        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test plays the camera's part, writing the picture through the content resolver to
        // the URI the intent names.
        try (OutputStream out = activity.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the camera's OK result to the activity's result handling.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        String path = PrefsStore.getString(activity, "file_path");
        assertEquals(path, activity.binding.filePathText.getText().toString());
        // A width of 40 matches the bitmap written above, which ties the preview to the captured
        // file.
        assertEquals(40, activity.binding.imagePreview.getDrawable().getIntrinsicWidth());
        // The stored path points at a real file that holds the written bytes.
        assertTrue(new File(path).length() > 0);
    }
}
