// The host's part of starting the app: Robolectric stands in for an Android device. It starts the
// stand-in backend, launches the manifest's launcher activity, lets the app run until it waits for
// the user, prints the screen it reached and writes a picture of it, drawn by Robolectric's native
// graphics, to target/screen.png. Run by stubs/start.sh; the test run leaves it out.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)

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

            File picture = new File("target/screen.png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(picture)) {
                draw(activity.getWindow(), dialogShown ? dialog.getWindow() : null)
                        .compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: " + picture);
        } finally {
            server.stop();
        }
    }

    /** The activity's window with the dialog's, if one shows, over it, dimmed as its window asks. */
    private static Bitmap draw(Window activity, Window dialog) {
        View decor = activity.getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            WindowManager.LayoutParams attributes = dialog.getAttributes();
            if ((attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                canvas.drawColor(Color.argb(Math.round(attributes.dimAmount * 255), 0, 0, 0));
            // Robolectric lays the dialog's window out at the screen's corner; a device's window
            // manager places it by its gravity (none: centred), as Gravity.apply does.
            View dialogDecor = dialog.getDecorView();
            Rect frame = new Rect();
            Gravity.apply(attributes.gravity, dialogDecor.getWidth(), dialogDecor.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), attributes.x, attributes.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        return bitmap;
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
