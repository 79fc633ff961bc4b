package common;

import dialogs.AlertDialogBuilder;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

/**
 * The positive button opens the store listing from whichever activity is current.
 */
public class OpenStoreCallback extends AlertDialogBuilder.ButtonCallback {
    @Override
    public void onPositive(AlertDialogBuilder dialog) {
        AppUtils.openPlayStore(BaseApplication.instance.currentActivity);
    }
}
