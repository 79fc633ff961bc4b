/*
 * Wires five buttons of activity_testing to listener objects, each given this activity. The state
 * they share sits in public fields: the looked-up views, a helper for results of started
 * activities, and an optional image view for previews. Results come back through onActivityResult
 * and go to permissionHelper only when they succeeded and a helper is set. The Callback method
 * onFileSelected records a chosen path under file_path in PrefsStore, shows it, and loads it as an
 * image. onImageCleared writes null under the same key.
 */
package pk.valletia.gov.pwdspu.view.activity.test;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import app.testing.listeners.CaptureClickListener;
import app.testing.listeners.ChooseFileClickListener;
import app.testing.listeners.ClearImageClickListener;
import app.testing.listeners.CropImageClickListener;
import app.testing.listeners.UploadClickListener;
import common.AdvertisementAdapterHelper;
import common.PrefsStore;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity;

/**
 * A screen for trying the media picker: choose a file, capture a picture, crop it to the rounded
 * preview, clear it, upload another.
 */
public class TestingActivity extends BaseActivity implements AdvertisementAdapterHelper.Callback {
    public Views binding;
    /**
     * Never assigned in this class. While it stays null, every activity result is dropped.
     */
    public AdvertisementAdapterHelper permissionHelper;
    /**
     * When null, onFileSelected still saves and shows the path but loads no image.
     */
    public ImageView selectedImageView;

    /** The views of activity_testing that the listeners use. */
    public static class Views {
        public final ImageView imagePreview;
        public final TextView filePathText;

        Views(View root) {
            imagePreview = root.findViewById(R.id.imagePreview);
            filePathText = root.findViewById(R.id.filePathText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
        // android.R.id.content is the frame holding the inflated layout, so lookups from it reach
        // the layout's views.
        binding = new Views(findViewById(android.R.id.content));
        findViewById(R.id.btnChooseFile).setOnClickListener(new ChooseFileClickListener(this));
        findViewById(R.id.btnCapture).setOnClickListener(new CaptureClickListener(this));
        findViewById(R.id.btnCrop).setOnClickListener(new CropImageClickListener(this));
        findViewById(R.id.btnClear).setOnClickListener(new ClearImageClickListener(this));
        findViewById(R.id.btnUpload).setOnClickListener(new UploadClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results never reach the helper, so backing out of a picker changes nothing.
        if (resultCode == RESULT_OK && permissionHelper != null)
            permissionHelper.handleActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * The picked or captured file becomes the one the other buttons work on.
     */
    @Override
    public void onFileSelected(String filePath, int requestCode, Uri data) {
        // The value comes before the key here, so this writes filePath under file_path.
        PrefsStore.putString(this, filePath, "file_path");
        binding.filePathText.setText(filePath);
        if (selectedImageView != null)
            selectedImageView.setImageURI(Uri.fromFile(new File(filePath)));
    }

    public void onImageCleared() {
        // Only the stored path is cleared; the text and image views keep whatever they showed.
        PrefsStore.putString(this, null, "file_path");
    }
}
