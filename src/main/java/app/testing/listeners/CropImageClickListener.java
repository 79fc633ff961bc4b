/*
 * Decodes the image at the session's stored path and shows it centre-cropped, with all four
 * corners rounded by the value_15 dimension. The same path is shown in the text field.
 */
package app.testing.listeners;

import android.graphics.Bitmap;

import common.AppUtils;
import common.ScaleTypes;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.test.TestingActivity;

import session.SessionStore;

public final class CropImageClickListener implements android.view.View.OnClickListener {
    public final TestingActivity activity;

    public CropImageClickListener(TestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        final Bitmap bitmap = AppUtils.decodeSampledBitmap(SessionStore.getImagePath());
        // Removing the background drops the primary-colour fill that ChooseFileClickListener set
        // behind the placeholder.
        activity.binding.imagePreview.setBackground(null);
        // getDimension returns pixels for the current screen density, so the corner radius scales
        // with the device.
        final float radius = activity.getResources().getDimension(R.dimen.value_15);
        activity.binding.imagePreview.setScaleType(ScaleTypes.centerCropScale);
        activity.binding.imagePreview.setImageBitmap(AppUtils.roundCorners(bitmap, radius, radius, radius, radius));
        activity.binding.filePathText.setText(SessionStore.getImagePath());
    }
}
