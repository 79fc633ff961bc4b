/*
 * Dialog button handler that logs out from the activity on screen, whichever button was pressed,
 * through AppUtils.logout.
 */
package common;

import android.content.DialogInterface;

import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

public class LogoutDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.logout(BaseApplication.instance.currentActivity);
    }
}
