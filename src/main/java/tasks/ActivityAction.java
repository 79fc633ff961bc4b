package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work for a screen: doWork runs off the main thread (database work), then onWorkDone runs on the
 * main thread.
 */
public abstract class ActivityAction {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final Activity activity;

    public ActivityAction(Activity activity) {
        this.activity = activity;
    }

    public abstract void doWork();

    public abstract void onWorkDone();

    public void start() {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            doWork();
            main.post(this::onWorkDone);
        });
    }

    public void execute() {
        start();
    }
}
