package common;

import android.content.Context;

import dialogs.AlertDialogBuilder;
import pk.valletia.gov.pwdspu.utility.interfaces.UpdateCallBack;

/**
 * Positive opens the store to update. Negative skips the update and lets the caller continue
 * through moveToNext().
 */
public class UpdateDialogCallback extends AlertDialogBuilder.ButtonCallback{
    public final Context context;
    public final UpdateCallBack callback;

    public UpdateDialogCallback(Context context, UpdateCallBack callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onPositive(AlertDialogBuilder dialog) {
        AppUtils.openPlayStore(context);
    }

    @Override
    public void onNegative(AlertDialogBuilder dialog) {
        callback.moveToNext();
    }
}
