package session;

import common.PrefsStore;
import pk.valletia.gov.pwdspu.data.database.table.UserInfo;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

/**
 * The signed-in session, kept in PrefsStore. Getters give "" rather than null, since their values
 * go into request headers and fields.
 */
public class SessionStore {

    public static boolean isLoggedIn() {
        return PrefsStore.getBoolean(BaseApplication.instance, "is_logged_in");
    }

    public static void setLoggedIn(boolean loggedIn) {
        PrefsStore.putBoolean(BaseApplication.instance, loggedIn, "is_logged_in");
    }

    public static String getAccessToken() {
        return PrefsStore.getString(BaseApplication.instance, "access_token");
    }

    public static void setToken(String token) {
        PrefsStore.putString(BaseApplication.instance, token, "access_token");
    }

    public static String getUserId() {
        return PrefsStore.getString(BaseApplication.instance, "user_id");
    }

    /**
     * Stores the user's id, name and e-mail (the drawer shows the last two); null removes them
     * together with the token.
     */
    public static void setUser(UserInfo user) {
        PrefsStore.putString(BaseApplication.instance, user == null ? null : user.getUserId(), "user_id");
        PrefsStore.putString(BaseApplication.instance, user == null ? null : user.getName(), "user_name");
        PrefsStore.putString(BaseApplication.instance, user == null ? null : user.getEmail(), "user_email");
        if (user == null)
            setToken(null);
    }

    /**
     * The picture last chosen on the testing screen.
     */
    public static String getImagePath() {
        return PrefsStore.getString(BaseApplication.instance, "file_path");
    }
}
