/*
 * Drives the app's push service directly. It finds the class the manifest registers for the
 * MESSAGING_EVENT action, feeds it two data messages and a new token, then checks the open
 * notification list, the request params and the update dialog on the next splash launch. The
 * notification screen is built first, so its list is on screen when the messages arrive.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import app.network.NetworkHelper;
import common.PrefsStore;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.notification.NotificationActivity;
import pk.valletia.gov.pwdspu.view.activity.splash.SplashActivity;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    /** Messages delivered, as FCM would, to the service the manifest declares for MESSAGING_EVENT. */
    @Test
    public void pushesFillTheOpenListKeepTheTokenAndAForcedUpdateComesUpAtTheNextLaunch() throws Exception {
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Looking the class up through the package manager tests the manifest entry itself; get(0)
        // throws if none is declared.
        ResolveInfo declared = list.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(list.getPackageName()), 0).get(0);
        // create() runs the service's onCreate, as the system would before delivering messages.
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(declared.serviceInfo.name).asSubclass(Service.class)).create().get();

        // The first message carries a notification_id, the second a version and a force_update
        // flag; both must become rows.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notification_id", "7")
                .addData("title", "Meeting moved").addData("message", "Now at ten").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "New version")
                .addData("message", "Please update").addData("version", "1.0.2").addData("force_update", "true").build());
        service.onNewToken("device-token-1");
        // Waits through TestBackend before any list row or saved token is read.
        TestBackend.awaitReplies();
        RecyclerView rows = list.binding.recyclerView;
        // A set, so the order of the rows is not asserted.
        HashSet<String> shown = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText() + ": "
                    + ((TextView) rows.getChildAt(i).findViewById(R.id.tvSubtitle)).getText());
        assertEquals(new HashSet<>(Arrays.asList("Meeting moved: Now at ten", "New version: Please update")), shown);
        // The new token must show up under device_token in the params NetworkHelper builds.
        assertEquals("device-token-1", NetworkHelper.getRequestParams(false).get("device_token"));

        // With consent marked as shown, the splash goes straight on to the subscription and the
        // version check.
        PrefsStore.putBoolean(list, true, "is_consent_shown");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper by two seconds of fake time so the splash steps can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MaterialDialog update = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing() && update.getActionButton(DialogAction.POSITIVE).isShown());
        // A forced update shows only the positive button; the negative one must be hidden.
        assertFalse(update.getActionButton(DialogAction.NEGATIVE).isShown());
    }
}
