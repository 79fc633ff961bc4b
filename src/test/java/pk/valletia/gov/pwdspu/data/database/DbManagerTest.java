/*
 * Tests the Room database the app opens: schema validation on open, then insert, read, update and
 * delete for users, drafts, notifications and API logs. onDb blocks on each submitted Future, so
 * the steps run strictly in order and their results come back to the test thread.
 */
package pk.valletia.gov.pwdspu.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pk.valletia.gov.pwdspu.data.database.table.Notifications;
import pk.valletia.gov.pwdspu.data.database.table.UnSent;
import pk.valletia.gov.pwdspu.data.database.table.UserInfo;
import pk.valletia.gov.pwdspu.data.network.logs.ApiLogModel;
import support.TestDatabase;

/**
 * The database as the app opens it (DbManager.getDatabase). Room refuses DAO calls on the main
 * thread, so every call runs on DbManager.databaseWriteExecutor and the test waits for it.
 */
@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    /**
     * The Robolectric application context, passed to every db() call.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private <T> T onDb(Callable<T> work) throws Exception {
        // get() waits for the work and rethrows any failure wrapped in ExecutionException, which
        // fails the test.
        return DbManager.databaseWriteExecutor.submit(work).get();
    }

    private DbManager db() {
        // Called inside each lambda, so the database is fetched on the executor thread.
        return DbManager.getDatabase(context);
    }

    @Test
    public void schemaValidatesOnOpen() throws Exception {
        onDb(() -> {
            // Dropping Room's bookkeeping table keeps the data tables but loses the stored schema
            // identity.
            db().getOpenHelper().getWritableDatabase().execSQL("DROP TABLE room_master_table");
            return null;
        });
        TestDatabase.drop();
        // Without room_master_table, opening checks every table against DbManager_Impl's TableInfo
        // and throws on a mismatch; then it writes the identity hash back.
        String hash = onDb(() -> {
            // Reads the hash written back when the database was opened again.
            try (Cursor c = db().query("select identity_hash from room_master_table", null)) {
                c.moveToFirst();
                return c.getString(0);
            }
        });
        // Changing any entity changes the hash Room computes, so this expected value must follow
        // schema changes.
        assertEquals("83d234b68d73de91566a15a19ffae071", hash);
    }

    @Test
    public void userFromSignInIsStoredAndRead() throws Exception {
        // Parsed with Gson from sign-in style JSON, so the mappings of keys such as user_id and
        // user_type are checked as well.
        UserInfo user = new Gson().fromJson("{\"id\":3,\"user_id\":\"42\",\"name\":\"Ali\",\"email\":\"a@b.pk\","
                + "\"username\":\"ali\",\"user_type\":\"field\"}", UserInfo.class);
        onDb(() -> db().getUserInfoDao().insert(user));
        UserInfo stored = onDb(() -> db().getUserInfoDao().getUser());
        assertEquals("42", stored.getUserId());
        assertEquals("ali", stored.getUsername());
        assertEquals("field", stored.getUserType());
    }

    @Test
    public void unsentDraftIsListedByActivityAndDeleted() throws Exception {
        // The 7 passed second is the value getUnSentList(7) matches below. The row's id is read
        // back from the stored row, not from draft.
        UnSent draft = new UnSent(null, 7, "{a=1}", null, "submit", "Survey", "2024-01-01");
        onDb(() -> db().getUnSentDao().insert(draft));
        List<UnSent> all = onDb(() -> db().getUnSentDao().getUnSentList());
        assertEquals(1, all.size());
        // The cast unboxes the Integer so the long overload of assertEquals applies.
        assertEquals(1, (int) onDb(() -> db().getUnSentDao().getUnSentList(7).size()));
        assertTrue(onDb(() -> db().getUnSentDao().getUnSentList(8)).isEmpty());
        onDb(() -> {
            // Deletes by the id read from the listed row.
            db().getUnSentDao().deleteUnSent(all.get(0).getId());
            return null;
        });
        assertTrue(onDb(() -> db().getUnSentDao().getUnSentList()).isEmpty());
    }

    @Test
    public void notificationIsStoredAndMarkedRead() throws Exception {
        Notifications notification = new Notifications();
        notification.setTitle("New activity");
        // True before and false after the update is how this test models unread and read.
        notification.setShowNotification(true);
        onDb(() -> db().getNotificationDao().insert(notification));
        Notifications stored = onDb(() -> db().getNotificationDao().getNotifications()).get(0);
        assertTrue(stored.isShowNotification());
        // Changes the copy read from the database, which carries its id, so update can find the
        // row.
        stored.setShowNotification(false);
        onDb(() -> {
            db().getNotificationDao().update(stored);
            return null;
        });
        // Read fresh from the database rather than from the changed object.
        assertFalse(onDb(() -> db().getNotificationDao().getNotifications()).get(0).isShowNotification());
    }

    @Test
    public void logoutClearsLogsUserAndDrafts() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("42");
        onDb(() -> db().getUserInfoDao().insert(user));
        onDb(() -> db().getApiLogDao().insert(new ApiLogModel()));
        // An empty draft is enough: the check is only that deleteAll leaves none.
        onDb(() -> db().getUnSentDao().insert(new UnSent()));
        // The three deletes of AppUtils.logout
        onDb(() -> {
            db().getApiLogDao().deleteAll();
            db().getUserInfoDao().deleteAll();
            db().getUnSentDao().deleteAll();
            return null;
        });
        assertNull(onDb(() -> db().getUserInfoDao().getUser()));
        assertTrue(onDb(() -> db().getUnSentDao().getUnSentList()).isEmpty());
        // Counted with raw SQL on table_api_logs; no log-reading DAO call is used here.
        assertEquals(0, (int) onDb(() -> {
            try (Cursor c = db().query("select * from table_api_logs", null)) {
                return c.getCount();
            }
        }));
    }
}
