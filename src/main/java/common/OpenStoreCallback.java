/*
 * Dialog callback whose positive button opens this app's store listing from the activity currently
 * on screen.
 */
package common;

import com.afollestad.materialdialogs.MaterialDialog;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

public class OpenStoreCallback extends MaterialDialog.ButtonCallback {
    @Override
    public void onPositive(MaterialDialog dialog) {
        AppUtils.openPlayStore(BaseApplication.instance.currentActivity);
    }
}
