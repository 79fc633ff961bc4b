package pk.valletia.gov.pwdspu.view.activity.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Environment;

import androidx.multidex.MultiDexApplication;

import c8.e;

import e1.a_2;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.ActivityLifecycleTracker;

import n5.i_2;
import n5.k_2;

import app.network.NetworkHelper;

import o8.c_2;
import o8.d_2;

import u2.f_2;

import common.AppConfig;

/**
 * Application entry point. It loads the native library, publishes the static instance, configures
 * the image loader, and copies keys from native code into static fields.
 */
public class BaseApplication extends MultiDexApplication {

    static {
        // Runs when the class loads, so the native methods below can be called as soon as onCreate
        // starts.
        System.loadLibrary("native-lib");
    }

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
        // Set first so that anything below, and later activities, can reach the application
        // through instance.
        instance = this;
        a_2.e(this);

        // Keys come from native code and must be in AppConfig before the AppConfig instance is
        // created.
        AppConfig.cryptoKey = crypto();
        AppConfig.cryptoKey2 = crypto2();
        AppConfig c = new AppConfig();

        d_2.b_2 builder = new d_2.b_2(getApplicationContext());


        //------- start configurations
        // Cahce configuration
        n8.b_2 cache = new n8.b_2();
        // An explicit memory cache plus a size of 50 * 1024 * 1024 = 52,428,800 bytes (50 MB).
        if (builder.f != 0) {
            q6.a_2.B(5, null, "memoryCache() and memoryCacheSize() calls overlap each other");
        }
        builder.g = cache;
        q6.a_2.B(5, null, "memoryCache() and memoryCacheSize() calls overlap each other");
        builder.f = (50 * 1024) * 1024;


        // thread pools configuration
        if(builder.b == null)
            builder.b = o8.a_2.a(3, 3, 1);
        else {
            builder.d = true;
        }

        if(builder.c == null)
            builder.c = o8.a_2.a(3, 3, 1);
        else {
            builder.e = true;
        }

        // disk cache configuration
        if(builder.h == null){
            if (builder.i == null) {
                builder.i = new f_2();
            }

            Context ctx = builder.a;
            File cacheDir = e.u(ctx, false);
            File individualCacheDir = new File(cacheDir, "uil-images");
            if (individualCacheDir.exists() || individualCacheDir.mkdir()) {
                cacheDir = individualCacheDir;
            }
            File reserveCacheDir = cacheDir;

            cacheDir = e.u(ctx, true);

            builder.h = new l8.b_2(cacheDir, reserveCacheDir, builder.i);
        }

        // memory cache configuration
        if(builder.g == null){
            Context ctx = builder.a;
            int memoryCacheSize = builder.f;
            if (memoryCacheSize == 0) {
                ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = am.getMemoryClass();
                if ((ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                    memoryClass = am.getLargeMemoryClass();
                }
                /* 1/8 of the available memory for this memory cache. */
                memoryCacheSize = 1024 * 1024 * memoryClass / 8;
            }
            builder.g = new n8.a_2(memoryCacheSize);
        }


        if (builder.j == null) {
            Context ctx = builder.a;
            builder.j = new r8.a_2(ctx);
        }
        if (builder.k == null) {
            builder.k = new q8.a_2(false);
        }

        if (builder.l == null) {
            o8.b_2.b_3 defaultConfigBuilder = new o8.b_2.b_3();
            builder.l = new o8.b_2(defaultConfigBuilder, null);
        }


        // ------- end configurations

        d_2 config = new d_2(builder, null);

        // image loader singleton, initialized once with the configuration above
        if (c_2.b == null) {
            synchronized (c_2.class) {
                if (c_2.b == null) {
                    c_2.b = new c_2();
                }
            }
        }
        c_2 imageLoader = c_2.b;
        // The configuration is applied only on the first call. Later calls log a warning and keep
        // the existing configuration.
        synchronized (imageLoader) {
            if (imageLoader.a == null) {
                Object[] logArgs = new Object[0];
                if (q6.a_2.d0) {
                    q6.a_2.B(3, null, "Initialize ImageLoader with configuration", logArgs);
                }
                Collections.synchronizedMap(new HashMap<>());
                new WeakHashMap<>();
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                Executors.newCachedThreadPool(new o8.a_2.a_3(5, "uil-pool-d-"));
                imageLoader.a = config;
            } else {
                q6.a_2.B(5, null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }


        // mkdirs also creates missing parents, so creating this folder also creates the one below.
        File f1 = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/pk.valletia.gov.pwdspu/files/images/");
        if (!f1.exists())
            f1.mkdirs();

        File f2 = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/pk.valletia.gov.pwdspu/files/");
        if (!f2.exists())
            f2.mkdirs();

        baseUrl();
        // The network statics are filled here, before any activity is started.
        NetworkHelper.appVersion = apiUrl();
        NetworkHelper.hashKey = hashKey();
        NetworkHelper.serverKey = securityKey();
        String hashKey = hashKey();
        i_2<Void> i = new q4.a_2(this).c();
        i.e(k_2.a, new l2.c_2(this));
        i.c(k_2.a, new f_2(this));

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    public static Resources getAppResources() {
        // Only valid after onCreate has set instance. Before that it throws NullPointerException.
        return instance.getResources();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


}
