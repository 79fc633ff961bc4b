/*
 * Checks the dashboard's drawer, content buttons and logout under Robolectric with the test
 * backend. signIn goes through the real sign-in screen, so the session and user record the
 * dashboard reads are the ones that screen stores. Tests that skip it run without a session.
 * Navigation checks read the class of each activity started; logout checks confirm the
 * ConfirmationBottomSheet, then inspect the started screen, dialogs, session and database.
 */
package pk.valletia.gov.pwdspu.view.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.binding.DashboardBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing.SPUfrequenciesListActivity;
import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.AdvocacyListActivity;
import pk.valletia.gov.pwdspu.view.activity.emailSupport.SupportActivity;
import pk.valletia.gov.pwdspu.view.activity.performedActivities.PerformedActivitiesActivity;
import pk.valletia.gov.pwdspu.view.activity.profile.ProfileActivity;
import pk.valletia.gov.pwdspu.view.activity.signin.SignInActivity;
import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity;
import pk.valletia.gov.pwdspu.view.bottomSheets.ConfirmationBottomSheet;
import session.SessionStore;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** Signs the seeded account in through the sign-in screen (the session and user it saves). */
    public static void signIn() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.binding.cnicInput.setText("35202-1234567-1");
        signIn.binding.passwordInput.setText("field123");
        signIn.findViewById(R.id.btn_sign_in).performClick();
        TestBackend.awaitReplies();
        shadowOf(signIn).getNextStartedActivity();
    }

    private static DashboardActivity signedInDashboard() throws Exception {
        signIn();
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Takes the oldest started intent off the queue and returns its component class name; if
     * nothing was started it returns null and the call fails.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Clicks logout and idles so the confirmation sheet is shown, then clicks Yes in each
     * ConfirmationBottomSheet found.
     */
    private static void confirmLogout(DashboardActivity activity) {
        activity.findViewById(R.id.tv_right_drawable_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof ConfirmationBottomSheet) f.requireView().findViewById(R.id.btnYes).performClick();
    }

    /**
     * The drawer shows the signed-in user's name and email. Each drawer item, paired by index with
     * its screen, starts that screen; next() consumes each start so the following click is checked
     * alone.
     */
    @Test
    public void drawerShowsUserAndOpensEachScreen() throws Exception {
        DashboardActivity activity = signedInDashboard();
        assertEquals("Asad Mehmood", activity.binding.leftDrawerMenu.usernameView.getText().toString());
        assertEquals("asad.mehmood@example.com", activity.binding.leftDrawerMenu.emailView.getText().toString());
        int[] items = {R.id.tv_right_drawable_UnSentList, R.id.tv_right_drawable_email_support,
                R.id.tv_right_drawable_performed, R.id.tv_db_header_name};
        Class<?>[] screens = {UnSentActivity.class, SupportActivity.class, PerformedActivitiesActivity.class, ProfileActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), next(activity));
        }
    }

    @Test
    public void contentButtonsOpenTheTwoLists() {
        // No sign-in: only the started screens are checked.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        DashboardBinding content = (DashboardBinding) activity.binding.contentMain;
        content.spuFrequenciesView.performClick();
        assertEquals(SPUfrequenciesListActivity.class.getName(), next(activity));
        content.advocacyView.performClick();
        assertEquals(AdvocacyListActivity.class.getName(), next(activity));
    }

    /**
     * After a confirmed logout, SignInActivity is started with FLAG_ACTIVITY_CLEAR_TASK. The
     * session reports logged out with an empty token, and the user table holds no row.
     */
    @Test
    public void logoutReachesSignInWithSessionAndTablesCleared() throws Exception {
        DashboardActivity activity = signedInDashboard();
        confirmLogout(activity);
        TestBackend.awaitReplies();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SessionStore.isLoggedIn());
        assertEquals("", SessionStore.getAccessToken());
        // getUser runs on databaseWriteExecutor and is awaited; null means the stored user was
        // cleared.
        assertNull(DbManager.databaseWriteExecutor.submit(() -> DbManager.getDatabase(activity).getUserInfoDao().getUser()).get());
    }

    /**
     * Every network is reported disconnected, so the logout shows the check_internet_connection
     * dialog and the loader is not left showing.
     */
    @Test
    public void offlineLogoutShowsNoConnectionDialog() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        for (NetworkInfo network : ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        confirmLogout(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.check_internet_connection),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(activity.loaderDialog.isShowing());
    }

    /** Without a session the server answers status_code 401: the login dialog, the loader gone. */
    @Test
    public void unauthorisedReplyPromptsLoginAndHidesLoader() throws Exception {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        confirmLogout(activity);
        TestBackend.awaitReplies();
        assertFalse(activity.loaderDialog.isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The login dialog's positive button leads to SignInActivity, read as the next started
        // activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.awaitReplies();
        assertEquals(SignInActivity.class.getName(), next(activity));
    }
}
