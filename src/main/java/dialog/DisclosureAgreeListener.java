/*
 * Handles the disclosure dialog's agree click by dismissing the dialog first and then calling the
 * callback's onAgree, so the callback runs with the dialog already closed.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

import splashmodel.DisclosureCallback;

/**
 * The disclosure's agree button.
 */
public class DisclosureAgreeListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DisclosureCallback callback;

    public DisclosureAgreeListener(Dialog dialog, DisclosureCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.onAgree();
    }
}
