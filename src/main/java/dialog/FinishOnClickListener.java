package dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * A dialog button that closes its screen when finish is set.
 */
public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final boolean finish;

    public FinishOnClickListener(Activity activity, boolean finish) {
        this.activity = activity;
        this.finish = finish;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (finish)
            activity.finish();
    }
}
