/*
 * Room database base with accessors for four DAOs, a single process-wide instance built on the
 * first getDatabase call, and a shared fixed pool of four threads exposed as
 * databaseWriteExecutor.
 */
package pk.valletia.gov.pwdspu.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logs.ApiLogDao;
import pk.valletia.gov.pwdspu.data.database.dao.NotificationDao;
import pk.valletia.gov.pwdspu.data.database.dao.UnSentDao;
import pk.valletia.gov.pwdspu.data.database.dao.UserInfoDao;

public abstract class DbManager extends RoomDatabase {



    //region DAOs
    public abstract UserInfoDao getUserInfoDao();
    public abstract ApiLogDao getApiLogDao();
    public abstract UnSentDao getUnSentDao();
    public abstract NotificationDao getNotificationDao();
    //endregion DAOs

    private static final int NUMBER_OF_THREADS = 4;

    private static volatile DbManager INSTANCE;

    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static DbManager getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (DbManager.class) {
                // Rechecked under the lock so two threads that both saw null build only one
                // database; volatile on INSTANCE lets threads that skip the lock see the finished
                // object.
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DbManager.class, "ictp")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
