/*
 * Tests the launcher. launch builds SplashActivity and runs two seconds of main-looper work.
 * nextScreen returns the class of the next activity started through the application, or null. The
 * tests cover the first-launch disclosure and its agree button, skipping it on a second launch,
 * and the update dialog when a different version is stored. They also cover the offline start for
 * a signed-in user, Navigator's intent flags, and the application tracking the current activity
 * across the lifecycle.
 */
package pk.valletia.gov.pwdspu.view.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import common.PrefsStore;
import navigation.Navigator;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import pk.valletia.gov.pwdspu.view.activity.signin.SignInActivity;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher and lets the fade-in and the start-up steps run. */
    private SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main-looper work posted within two seconds of setup, so the dialogs and started
        // screens checked afterwards already exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static String nextScreen(Activity activity) {
        // Starts are read from the application's shadow, so launches made through the application
        // context are seen as well as those from the activity.
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        // Null means nothing was started, as when the update dialog holds the launcher.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsDisclosureAgreeingOpensSignInAndLaterLaunchesSkipIt() {
        SplashActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing is what sets firebase_app_sync and opens sign-in in this test.
        dialog.findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SignInActivity.class.getName(), nextScreen(activity));
        assertTrue(PrefsStore.getBoolean(activity, "firebase_app_sync"));

        SplashActivity second = launch();
        // The latest dialog is still the first launch's, so the second launch showed no
        // disclosure.
        assertEquals(dialog, ShadowAlertDialog.getLatestDialog());
        assertEquals(SignInActivity.class.getName(), nextScreen(second));
    }

    @Test
    public void anotherStoredVersionBringsUpTheUpdateDialog() {
        Context context = BaseApplication.instance;
        PrefsStore.putBoolean(context, true, "is_consent_shown");
        // The consent flag skips the disclosure, and a stored version other than the app's brings
        // up the update dialog.
        PrefsStore.putString(context, "1.0.0", "app_version");
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MaterialDialog && dialog.isShowing());
        // While the update dialog shows, no screen is started.
        assertNull(nextScreen(activity));
    }

    @Test
    public void offlineTheStartSkipsTheSubscriptionAndASignedInUserGoesToTheDashboard() {
        Context context = BaseApplication.instance;
        TestBackend.goOffline();
        PrefsStore.putBoolean(context, true, "is_consent_shown");
        // The logged-in flag is set directly, so no backend sign-in is needed for the dashboard
        // route.
        PrefsStore.putBoolean(context, true, "is_logged_in");
        SplashActivity activity = launch();
        assertEquals(DashboardActivity.class.getName(), nextScreen(activity));
        // Offline, the subscription step is skipped, so the flag stays unset.
        assertFalse(PrefsStore.getBoolean(context, "firebase_app_sync"));
    }

    @Test
    public void navigatorClearsTheTaskOnlyWhenAskedAndStartsATaskFromTheApplication() {
        // The lifecycle steps are driven by hand so the test can take the activity through pause,
        // stop and destroy later.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        SplashActivity activity = controller.get();
        assertEquals(activity, BaseApplication.instance.currentActivity);

        Navigator.navigate(activity, SignInActivity.class, true);
        int flags = shadowOf(activity.getApplication()).getNextStartedActivity().getFlags();
        // With the clear flag set to true, the intent carries both NEW_TASK and CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, flags);
        Navigator.navigate(activity, SignInActivity.class, false);
        // Started from an activity without clearing, the intent has no flags at all.
        assertEquals(0, shadowOf(activity.getApplication()).getNextStartedActivity().getFlags());
        Navigator.navigate(activity.getApplication(), SignInActivity.class, false);
        // Android requires NEW_TASK when an activity is started from a non-activity context, so
        // starting from the application adds only that flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(activity.getApplication()).getNextStartedActivity().getFlags());

        controller.pause().stop().destroy();
        // Destroying the activity must release the application's reference to it.
        assertNull(BaseApplication.instance.currentActivity);
    }
}
