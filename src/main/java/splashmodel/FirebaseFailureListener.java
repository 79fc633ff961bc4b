package splashmodel;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import pk.valletia.gov.pwdspu.view.activity.splash.SplashActivity;

/**
 * The push topic could not be subscribed; the next start tries again.
 */
public class FirebaseFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public FirebaseFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("SplashActivity", "Push topic subscription failed", e);
    }
}
