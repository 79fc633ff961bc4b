/*
 * Dialog callback whose positive button opens the store listing with the context given at
 * construction, which openPlayStore casts to an Activity.
 */
package common;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class OpenStoreWithContextCallback extends MaterialDialog.ButtonCallback {

    public final Context appContext;

    public OpenStoreWithContextCallback(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        AppUtils.openPlayStore(appContext);
    }
}
