/*
 * Builds the body map and the header map sent with server requests. Each map combines the static
 * keys, device details and, when asked, the signed-in user's id and token from SessionStore. It
 * also reports whether any network is connected. The static fields start as empty strings, and the
 * maps carry whatever the fields hold at the moment they are built.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import common.PrefsStore;

import java.util.HashMap;
import java.util.Map;

import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

import session.SessionStore;

public class NetworkHelper {
    public static String serverKey = "";
    public static String hashKey = "";
    public static String appVersion = "";
    public static String baseUrl = "";

    /**
     * With includeUser set, user_id and access_token are added. Without it, the map carries only
     * the key, device and version entries.
     */
    public static Map<String, Object> getRequestParams(boolean includeUser) {
        final Map<String, Object> params = new HashMap<>();
        params.put("security_key", serverKey);
        params.put("device_type", "android");
        params.put("device_token", PrefsStore.getString(BaseApplication.instance, "fcm_user_token"));
        // Concatenating with "" turns the Android release into a String value for the map.
        params.put("version", "" + Build.VERSION.RELEASE);
        params.put("APP_VERSION_NO", "");
        if (includeUser) {
            params.put("user_id", SessionStore.getUserId());
            params.put("access_token", SessionStore.getAccessToken());
        }
        return params;
    }

    /**
     * The token goes out as "Bearer <token>" under Authorization. In the body map, by contrast, it
     * is sent raw as access_token.
     */
    public static Map<String, String> getRequestHeaders(boolean includeUser) {
        final Map<String, String> headers = new HashMap<>();
        headers.put("serverkey", serverKey);
        headers.put("hashkey", hashKey);
        headers.put("DEVICE_TYPE", "android");
        headers.put("OS_VERSION", "" + Build.VERSION.RELEASE);
        headers.put("Accept", "application/json");
        if (includeUser) {
            headers.put("user_id", SessionStore.getUserId());
            headers.put("Authorization", "Bearer " + SessionStore.getAccessToken());
        }
        return headers;
    }

    /**
     * Returns true as soon as any network reported by the system is in the CONNECTED state, even
     * if other networks are not.
     */
    public static boolean isNetworkConnected(final Context context) {
        boolean isConnected = false;
        try {
            final ConnectivityManager conManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conManager != null) {
                final NetworkInfo[] netInfoArray = conManager.getAllNetworkInfo();
                if (netInfoArray != null) {
                    for (NetworkInfo netInfo : netInfoArray) {
                        if (netInfo.getState() == NetworkInfo.State.CONNECTED)
                            isConnected = true;
                    }
                }
            }

            // Fall back to the WiMAX network when no network reports CONNECTED
            if (!isConnected) {
                NetworkInfo currentNetworkInfo;
                // If conManager was null, this call throws NullPointerException. The catch below
                // absorbs it, and the method returns false.
                currentNetworkInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
                if (currentNetworkInfo != null) {
                    if (currentNetworkInfo.isConnected())
                        isConnected = true;
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return isConnected;
    }
}
