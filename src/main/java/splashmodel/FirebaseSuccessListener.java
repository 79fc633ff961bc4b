/*
 * A Task success callback. When the subscription task succeeds, it writes true under the
 * firebase_app_sync key through PrefsStore.
 */
package splashmodel;

import com.google.android.gms.tasks.OnSuccessListener;

import common.PrefsStore;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.splash.SplashActivity;

/**
 * The push topic is subscribed: later starts skip the subscription.
 */
public class FirebaseSuccessListener implements OnSuccessListener<Void> {
    public final SplashActivity activity;

    public FirebaseSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void result) {
        // Uses BaseApplication.instance as the context, so the write does not go through the
        // splash activity.
        PrefsStore.putBoolean(BaseApplication.instance, true, "firebase_app_sync");
    }
}
