/*
 * Checks that the notification list follows the hub. With an empty table, the empty view and the
 * back arrow show and the data layout is hidden. A row is then written on the database executor
 * and an update event is sent through NotificationHub. After that, the screen switches to the list
 * with exactly one item.
 */
package pk.valletia.gov.pwdspu.view.activity.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.events.NotificationAction;
import app.events.NotificationHub;
import app.events.NotificationType;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.table.Notifications;
import support.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /** Empty table: the empty text under the header; a stored push and the hub's update: the row. */
    @Test
    public void listShowsEmptyThenRowsWhenTheHubReportsAnUpdate() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Lets the initial load finish before the visibility of the empty view is checked.
        TestBackend.awaitReplies();
        assertTrue(activity.binding.noDataView.isShown() && activity.findViewById(R.id.iv_back).isShown());
        assertFalse(activity.binding.dataLayout.isShown());

        Notifications push = new Notifications();
        push.setNotificationId(1);
        push.setTitle("Meeting moved");
        // The insert runs on the database write executor, and get() blocks until it is done, so
        // the row exists before the hub is told.
        DbManager.databaseWriteExecutor.submit(() -> DbManager.getDatabase(activity).getNotificationDao().insert(push)).get();
        // This event is the only signal the test gives the activity, so the later assertions show
        // that it reloads when the hub reports an update.
        NotificationHub.get().notifyListeners(0, NotificationType.UPDATE_NOTIFICATION, NotificationAction.UPDATE_NOTIFICATION, null);
        TestBackend.awaitReplies();
        assertFalse(activity.binding.noDataView.isShown());
        assertTrue(activity.binding.dataLayout.isShown());
        // One item, matching the single row inserted above.
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
    }
}
