/*
 * Tests the SPU list screens against a local TestBackend server. It covers frequency list to
 * activity list, activity row to submission form (fresh and from a saved draft), paging of
 * performed activities, and the empty, no-reply and offline outcomes. Each test signs in first,
 * and every screen load is followed by TestBackend.awaitReplies so the asserts see the replies
 * already handled.
 */
package pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import pk.valletia.gov.pwdspu.R;
import common.PrefsStore;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.table.UnSent;
import pk.valletia.gov.pwdspu.data.network.api.response.activites.DataItem;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.submission.AdvertisementSubmissionActivity;
import pk.valletia.gov.pwdspu.view.activity.performedActivities.PerformedActivitiesActivity;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SpuActivityListsTest {
    /**
     * As a JUnit rule it is set up around each test; its server field is used for sign-in and,
     * once stopped, for the no-reply case.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each one starts signed in with the same seeded account.
        TestBackend.signIn(backend.server, "35202-1234567-1");
    }

    /** The pending activities of the seeded account's Daily frequency, on their list screen. */
    private AdvertisementListActivity dailyActivities() throws Exception {
        // setup() runs create, start and resume, so the screen sends its request at once.
        SPUfrequenciesListActivity frequencies = Robolectric.buildActivity(SPUfrequenciesListActivity.class).setup().get();
        TestBackend.awaitReplies();
        RecyclerView list = frequencies.binding.recyclerView;
        // The seeded account has three frequencies; row 0 is Daily, as the heading check in the
        // next test shows.
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // Robolectric does not start the next activity itself; the intent is read from the shadow
        // and built by hand.
        Intent next = shadowOf(frequencies).getNextStartedActivity();
        assertEquals(AdvertisementListActivity.class.getName(), next.getComponent().getClassName());
        AdvertisementListActivity activities = Robolectric.buildActivity(AdvertisementListActivity.class, next).setup().get();
        TestBackend.awaitReplies();
        return activities;
    }

    @Test
    public void frequencyRowListsItsPendingActivities() throws Exception {
        AdvertisementListActivity activities = dailyActivities();
        assertEquals("Frequency Daily", activities.binding.tvHeading.getText().toString());
        // Three pending activities come back for the Daily frequency.
        assertEquals(3, activities.adapter.getItemCount());
        // The loader dialog must be closed once the reply has been handled.
        assertFalse(activities.loaderDialog.isShowing());
    }

    @Test
    public void activityRowOpensItsFormWithExtras() throws Exception {
        AdvertisementListActivity activities = dailyActivities();
        // Row 0 is the streetlight survey; its id, 103, is checked from the intent extra.
        View streetlightSurvey = activities.binding.recyclerViewAdvertisementChannel.getChildAt(0);
        streetlightSurvey.performClick();
        TestBackend.awaitReplies();
        Intent form = shadowOf(activities).getNextStartedActivity();
        assertEquals(AdvertisementSubmissionActivity.class.getName(), form.getComponent().getClassName());
        // The chosen activity travels as JSON in the activity extra and is read back with Gson.
        DataItem item = new Gson().fromJson(form.getStringExtra("activity"), DataItem.class);
        assertEquals(103, (int) item.getId());
        assertEquals("Streetlight survey", item.getActivity().getName());
        // Defaulting to true makes the assert fail if the extra is missing.
        assertFalse(form.getBooleanExtra("isAlreadySaved", true));

        // With a draft of the activity saved, the form opens on the draft.
        UnSent draft = new UnSent(null, 3, "{site_name=Mall Road}", null, "submit", "Streetlight survey", "16-12-2026 10:00");
        // submit(...).get() waits for the insert, so the draft is stored before the row is clicked
        // again.
        DbManager.databaseWriteExecutor.submit(() -> DbManager.getDatabase(activities).getUnSentDao().insert(draft)).get();
        streetlightSurvey.performClick();
        TestBackend.awaitReplies();
        form = shadowOf(activities).getNextStartedActivity();
        // Defaulting to false makes the assert fail if the extra is missing.
        assertTrue(form.getBooleanExtra("isAlreadySaved", false));
        // The draft reaches the form as JSON in PrefsStore under unsent_data, not as an intent
        // extra.
        assertEquals("{site_name=Mall Road}", new Gson().fromJson(PrefsStore.getString(activities, "unsent_data"), UnSent.class).getApiTextParams());
    }

    @Test
    public void performedActivitiesLoadTheSecondPage() throws Exception {
        PerformedActivitiesActivity performed = Robolectric.buildActivity(PerformedActivitiesActivity.class).setup().get();
        TestBackend.awaitReplies();
        // Seven performed activities, five a page: scrolling to the end brings the second.
        assertEquals(5, performed.getAdapter().getItemCount());
        // A large scroll brings the last row into view, which makes the screen request the next
        // page.
        performed.binding.recyclerView.scrollBy(0, 5000);
        TestBackend.awaitReplies();
        assertEquals(7, performed.getAdapter().getItemCount());
        // The page count starts at 1, so 2 means exactly one more page was fetched.
        assertEquals(2, performed.page);
        assertFalse(performed.loaderDialog.isShowing());
    }

    @Test
    public void emptyErrorAndOfflineRepliesEndWithoutTheLoader() throws Exception {
        // An account that has performed nothing: the empty text replaces the list.
        TestBackend.signIn(backend.server, "35202-7654321-2");
        // The second sign-in above replaces the one from the Before method with an account that
        // has performed nothing.
        PerformedActivitiesActivity performed = Robolectric.buildActivity(PerformedActivitiesActivity.class).setup().get();
        TestBackend.awaitReplies();
        // The empty text is shown, and the loader is closed even though there were no rows.
        assertEquals(View.VISIBLE, performed.binding.emptyText.getVisibility());
        assertFalse(performed.loaderDialog.isShowing());

        // No reply from the server: the frequency list says so in a snackbar.
        backend.server.stop();
        // With the server stopped, the request gets no reply and the screen reports it in a
        // snackbar.
        SPUfrequenciesListActivity frequencies = Robolectric.buildActivity(SPUfrequenciesListActivity.class).setup().get();
        TestBackend.awaitReplies();
        assertFalse(frequencies.loaderDialog.isShowing());
        TextView snackbar = frequencies.findViewById(com.google.android.material.R.id.snackbar_text);
        // Only the start of the message is checked.
        assertTrue(snackbar.getText().toString().startsWith("No network available"));

        // Offline: no request, the connection dialog instead.
        ShadowConnectivityManager connectivity = shadowOf(frequencies.getApplication().getSystemService(ConnectivityManager.class));
        // Mobile and Wi-Fi are both marked disconnected, so the app finds no network of either
        // type.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        SPUfrequenciesListActivity offline = Robolectric.buildActivity(SPUfrequenciesListActivity.class).setup().get();
        // The dialog comes up during setup, before any request, so no awaitReplies is needed.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(offline.getString(R.string.check_internet_connection), message.getText().toString());
        // The offline path must also leave the loader closed.
        assertFalse(offline.loaderDialog.isShowing());
    }
}
