/*
 * Dialog button handler that, whichever button is pressed, finishes the current activity and the
 * activities below it in its task.
 */
package common;

import android.content.DialogInterface;

import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseApplication.instance.currentActivity.finishAffinity();
    }
}
