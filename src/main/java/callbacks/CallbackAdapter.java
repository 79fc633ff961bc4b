/*
 * Dismiss listener for the submission success sheet: when finish is true it sets RESULT_OK on the
 * activity and closes it, and otherwise the activity stays open.
 */
package callbacks;

import android.app.Activity;

import pk.valletia.gov.pwdspu.view.bottomSheets.SubmissionSucessBottomSheet;

/**
 * After an advocacy submission's success sheet: back to the list.
 */
public final class CallbackAdapter implements SubmissionSucessBottomSheet.SubmissionDismissListener {
    public final Activity activity;
    public final int kind;

    public CallbackAdapter(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSubmissionDismissed(String message, boolean finish) {
        if (finish) {
            // The result is set before finish so that the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
