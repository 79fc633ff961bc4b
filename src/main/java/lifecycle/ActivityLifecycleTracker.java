/*
 * As the application's activity lifecycle callbacks, it points BaseApplication.currentActivity at
 * each activity as that activity is created, started or resumed, and leaves the field unchanged on
 * pause, stop and state saving.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

/**
 * Keeps BaseApplication.currentActivity on the activity in front.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final BaseApplication application;

    public ActivityLifecycleTracker(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        application.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        application.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        application.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is still the recorded one, so an older screen
        // finishing does not wipe out the screen now in front.
        if (application.currentActivity == activity)
            application.currentActivity = null;
    }
}
