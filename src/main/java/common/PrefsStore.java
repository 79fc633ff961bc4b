/*
 * Reads and writes booleans and strings in one private preferences file. The SharedPreferences
 * object is kept in a static field and opened on first use from whatever context is passed. Every
 * method catches and prints exceptions instead of throwing, so failures show up as default
 * results: false for booleans, and null for strings when the store cannot be opened.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    /**
     * Once set, this is reused by all later calls, so the context passed to them is ignored.
     */
    public static SharedPreferences prefs = null;

    public static void putBoolean(Context con, boolean val, String key) {
        try {
            if (prefs == null) initPrefs(con);
            if (null != prefs) {
                SharedPreferences.Editor editor = prefs.edit();
                try {
                    // On commit, removals are applied before puts, so the new value is still
                    // stored.
                    editor.remove(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                editor.putBoolean(key, val);
                // commit writes to disk synchronously on the calling thread.
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getBoolean(Context con, String key) {
        boolean result = false;
        try {
            if (prefs == null) initPrefs(con);
            if (null != prefs) {
                result = prefs.getBoolean(key, false);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return result;
    }

    public static String getString(Context con, String key) {
        String result = null;
        try {
            if (prefs == null) initPrefs(con);
            // A key that was never stored gives an empty string, not null.
            result = prefs.getString(key, "");
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        return result;
    }

    public static void initPrefs(Context con) {
        try {
            prefs = con.getSharedPreferences("digitalpunjab",
                    Context.MODE_PRIVATE);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public static void putString(Context con, String val, String key) {
        try {
            if (prefs == null) initPrefs(con);
            if (null != prefs) {
                SharedPreferences.Editor editor = prefs.edit();
                try {
                    editor.remove(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                editor.putString(key, val);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
