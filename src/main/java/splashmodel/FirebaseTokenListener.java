/*
 * A Task completion callback that hides the splash content and hands control to the activity's
 * version check.
 */
package splashmodel;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import pk.valletia.gov.pwdspu.view.activity.splash.SplashActivity;

/**
 * Whatever the subscription's outcome, the start goes on to the version check.
 */
public class FirebaseTokenListener implements OnCompleteListener<Void> {
    public final SplashActivity activity;

    public FirebaseTokenListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Never inspects task, so a success and a failure both lead to the same two steps.
     */
    @Override
    public void onComplete(Task<Void> task) {
        activity.binding.contentLayout.setVisibility(View.GONE);
        activity.checkVersionAndProceed();
    }
}
