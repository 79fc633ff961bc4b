/*
 * Points the testing screen's selected image at the preview and runs the permission helper already
 * stored on the activity.
 */
package app.testing.listeners;

import pk.valletia.gov.pwdspu.view.activity.test.TestingActivity;

public final class UploadClickListener implements android.view.View.OnClickListener {
    public final TestingActivity activity;

    public UploadClickListener(TestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        activity.selectedImageView = activity.binding.imagePreview;
        // The helper is set by CaptureClickListener; if none has been stored yet, this throws
        // NullPointerException.
        activity.permissionHelper.methodRequiresPermission();
    }
}
