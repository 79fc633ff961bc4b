/*
 * Shows a bottom sheet with a title, a message and yes and no buttons. Either button dismisses the
 * sheet, then reports the title and the answer to the listener, if one is set, so one listener can
 * tell which confirmation was answered. Closing the sheet by swipe or back calls neither button,
 * so the listener hears nothing in that case.
 */
package pk.valletia.gov.pwdspu.view.bottomSheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import pk.valletia.gov.pwdspu.R;

/**
 * Asks the user to confirm: the listener hears the title and whether the answer was yes.
 */
public class ConfirmationBottomSheet extends BottomSheetDialogFragment {

    public interface ConfirmationListener {
        void onConfirm(String title, boolean confirmed);
    }

    public final String title;
    public final String message;
    /**
     * Set after construction. If left null, the buttons still close the sheet but the answer
     * reaches no one.
     */
    public ConfirmationListener listener;

    public ConfirmationBottomSheet(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_confirmation, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        view.findViewById(R.id.btnYes).setOnClickListener(v -> answer(true));
        view.findViewById(R.id.btnNo).setOnClickListener(v -> answer(false));
        return view;
    }

    /**
     * Dismisses first and notifies second, so the sheet is already closing when the listener acts
     * on the answer.
     */
    private void answer(boolean confirmed) {
        dismiss();
        if (listener != null)
            listener.onConfirm(title, confirmed);
    }
}
