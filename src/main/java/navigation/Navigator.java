package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the app's screens. With clearTask the new screen starts a fresh task, so there is no way
 * back to the screens before it (after sign-in, sign-out and the splash screen).
 */
public class Navigator {

    public static void navigate(Context context, Class<?> screen, boolean clearTask) {
        navigate(context, screen, clearTask, null);
    }

    /**
     * The bundle's entries become the intent's extras. Nothing happens without a context (the
     * current activity may be gone).
     */
    public static void navigate(Context context, Class<?> screen, boolean clearTask, Bundle extras) {
        if (context == null)
            return;
        Intent intent = new Intent(context, screen);
        if (extras != null)
            intent.putExtras(extras);
        if (clearTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        else if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
