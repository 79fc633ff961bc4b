// The host's part of starting the app: Robolectric stands in for an Android device. It starts the
// stand-in backend, launches the manifest's launcher activity, lets the app run until it waits for
// the user and prints the screen it reached. Run by stubs/start.sh; the test run leaves it out.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)

public class AppLauncher {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("stub.port"));
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogShown = dialog != null && dialog.isShowing();
            System.out.println("The app reached: " + activity.getClass().getSimpleName()
                    + (dialogShown ? ", showing a dialog: " + text(dialog.getWindow().getDecorView()) : ""));

        } finally {
            server.stop();
        }
    }

    /** The first text on a view tree, to name the dialog. */
    private static String text(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String found = text(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}
