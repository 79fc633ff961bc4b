/*
 * Dialog callback with two outcomes: the positive button opens the store listing with the given
 * context, which must be an Activity, and the negative button lets the caller carry on through
 * moveToNext.
 */
package common;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import pk.valletia.gov.pwdspu.utility.interfaces.UpdateCallBack;

public class UpdateDialogCallback extends MaterialDialog.ButtonCallback{
    public final Context context;
    public final UpdateCallBack callback;

    public UpdateDialogCallback(Context context, UpdateCallBack callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        AppUtils.openPlayStore(context);
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        callback.moveToNext();
    }
}
