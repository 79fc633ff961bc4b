/*
 * Empties the testing preview and its path text, forgets the selected image view, and then calls
 * the activity's onImageCleared.
 */
package app.testing.listeners;

import pk.valletia.gov.pwdspu.view.activity.test.TestingActivity;

public final class ClearImageClickListener implements android.view.View.OnClickListener {
    public final TestingActivity activity;

    public ClearImageClickListener(TestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        activity.binding.imagePreview.setImageBitmap(null);
        // Both the bitmap and the URI are cleared, so the image is removed whichever of the two
        // ways it was set.
        activity.binding.imagePreview.setImageURI(null);
        activity.binding.filePathText.setText("");
        activity.selectedImageView = null;
        activity.onImageCleared();
    }
}
