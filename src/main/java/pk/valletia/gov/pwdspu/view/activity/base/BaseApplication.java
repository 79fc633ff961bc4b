/*
 * Application entry point. It loads the native library, then in onCreate records itself as the
 * static instance and copies values returned by the native methods into AppConfig and
 * NetworkHelper. It also sets up the image loader, creates image and file directories on external
 * storage, starts the SMS retriever and registers an activity lifecycle tracker. Other classes
 * reach it through instance and currentActivity, so instance is null until onCreate runs.
 */
package pk.valletia.gov.pwdspu.view.activity.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Environment;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.ActivityLifecycleTracker;

import app.network.NetworkHelper;

import common.AppConfig;

public class BaseApplication extends MultiDexApplication {

    static {
        // Loaded in the static initializer so the native methods below are bound before any of
        // them is called.
        System.loadLibrary("native-lib");
    }

    /**
     * BaseActivity dialogs read this field to choose their host; this class never assigns it.
     */
    public Activity currentActivity;
    public static BaseApplication instance;

    public static native String baseUrl();
    public static native String apiUrl();
    public static native String hashKey();
    public static native String securityKey();
    public static native String crypto();
    public static native String crypto2();


    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the rest of this method and every later caller can reach the application
        // through instance.
        instance = this;

        // These static keys are filled in before new AppConfig() is constructed.
        AppConfig.cryptoKey = crypto();
        AppConfig.cryptoKey2 = crypto2();
        AppConfig appConfig = new AppConfig();

        // Image loader: a weak-reference memory cache of 50 MB; the other settings are the
        // library's defaults.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize((50 * 1024) * 1024)
                .build());


        // mkdirs also creates missing parent folders, so making the images folder also makes the
        // files folder; the second check then finds it already present.
        File imagesDir = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/pk.valletia.gov.pwdspu/files/images/");
        if (!imagesDir.exists())
            imagesDir.mkdirs();

        File filesDir = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/pk.valletia.gov.pwdspu/files/");
        if (!filesDir.exists())
            filesDir.mkdirs();

        NetworkHelper.baseUrl = baseUrl();
        NetworkHelper.appVersion = apiUrl();
        NetworkHelper.hashKey = hashKey();
        NetworkHelper.serverKey = securityKey();
        String hashKey = hashKey();
        // Starts listening for an SMS Retriever message; the task result is not observed here.
        SmsRetriever.getClient(this).startSmsRetriever();

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    /**
     * Throws NullPointerException if called before onCreate has set instance.
     */
    public static Resources getAppResources() {
        return instance.getResources();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


}
