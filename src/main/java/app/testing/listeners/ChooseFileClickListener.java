/*
 * Resets the testing preview to the choose-file placeholder on the primary colour and shows the
 * path saved in preferences under "file_path".
 */
package app.testing.listeners;

import common.PrefsStore;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.test.TestingActivity;

public final class ChooseFileClickListener implements android.view.View.OnClickListener {
    public final TestingActivity activity;

    public ChooseFileClickListener(TestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        activity.binding.imagePreview.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
        activity.binding.imagePreview.setImageResource(R.drawable.db_chose_file);
        // The text comes from stored preferences, not from the image now shown, so it can differ
        // from the preview.
        activity.binding.filePathText.setText(PrefsStore.getString(BaseApplication.instance, "file_path"));
    }
}
