package common;

import android.content.Context;

import dialogs.AlertDialogBuilder;

/**
 * Same as OpenStoreCallback, but uses the context given at construction.
 */
public class OpenStoreWithContextCallback extends AlertDialogBuilder.ButtonCallback {

    public final Context appContext;

    public OpenStoreWithContextCallback(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onPositive(AlertDialogBuilder dialog) {
        AppUtils.openPlayStore(appContext);
    }
}
