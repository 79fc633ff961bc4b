package pk.valletia.gov.pwdspu.view.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import common.PrefsStore;
import pk.valletia.gov.pwdspu.R;

@RunWith(RobolectricTestRunner.class)
public class TestingActivityTest {

    @Test
    public void chooseShowsTheStoredPathCropRoundsItAndClearEmptiesThePreview() throws Exception {
        TestingActivity activity = Robolectric.buildActivity(TestingActivity.class).setup().get();
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.onFileSelected(picture.getPath(), 1, null);
        activity.selectedImageView = activity.binding.imagePreview;

        activity.findViewById(R.id.btnChooseFile).performClick();
        assertEquals(picture.getPath(), activity.binding.filePathText.getText().toString());

        activity.findViewById(R.id.btnCrop).performClick();
        assertNotNull(((BitmapDrawable) activity.binding.imagePreview.getDrawable()).getBitmap());
        assertNull(activity.binding.imagePreview.getBackground());

        activity.findViewById(R.id.btnClear).performClick();
        assertNull(((BitmapDrawable) activity.binding.imagePreview.getDrawable()).getBitmap());
        assertEquals("", activity.binding.filePathText.getText().toString());
        assertNull(activity.selectedImageView);
        assertEquals("", PrefsStore.getString(activity, "file_path"));
    }
}
