/*
 * Shows the message with one OK button, which only dismisses the sheet. Every dismissal, whether
 * by OK, a swipe or back, passes through onDismiss, which tells the listener the message with
 * finish set to true.
 */
package pk.valletia.gov.pwdspu.view.bottomSheets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import pk.valletia.gov.pwdspu.R;

/**
 * Tells the user a submission went through (or was saved offline); once it is dismissed the
 * listener closes the screen.
 */
public class SubmissionSucessBottomSheet extends BottomSheetDialogFragment {

    public interface SubmissionDismissListener {
        /**
         * finish is always true from this sheet.
         */
        void onSubmissionDismissed(String message, boolean finish);
    }

    public final String message;
    /**
     * Optional; when null, dismissal closes the sheet and nothing else happens.
     */
    public SubmissionDismissListener listener;

    public SubmissionSucessBottomSheet(String message) {
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_submission_success, container, false);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        view.findViewById(R.id.btnOk).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base class has handled the dismissal, so the listener sees the sheet
        // already gone.
        if (listener != null)
            listener.onSubmissionDismissed(message, true);
    }
}
