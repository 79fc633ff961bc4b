/*
 * On click, creates a permission helper with value 3 and stores it on the activity. It then points
 * the selected image at the preview and starts the permission request.
 */
package app.testing.listeners;

import common.AdvertisementAdapterHelper;

import pk.valletia.gov.pwdspu.view.activity.test.TestingActivity;

public final class CaptureClickListener implements android.view.View.OnClickListener {
    public final TestingActivity activity;

    public CaptureClickListener(TestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        final AdvertisementAdapterHelper permissionHelper = new AdvertisementAdapterHelper(activity, null, 0,
                activity, 3);
        // Storing the helper on the activity is what lets UploadClickListener rerun it later.
        activity.permissionHelper = permissionHelper;
        activity.selectedImageView = activity.binding.imagePreview;
        permissionHelper.methodRequiresPermission();
    }
}
