package app.notification;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import base.BaseViewModel;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.table.Notifications;

/**
 * The stored push notifications. Setting refreshTrigger to true reads them again; it turns false
 * when they are read.
 */
public class NotificationViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> refreshTrigger = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    /**
     * One list for every refresh, so a read still running when the trigger turns false is not
     * dropped; reads post in turn, so the last posted is the newest.
     */
    private final MutableLiveData<List<Notifications>> rows = new MutableLiveData<>();
    public LiveData<List<Notifications>> notifications = Transformations.switchMap(refreshTrigger, refresh -> {
        if (refresh)
            DbManager.databaseWriteExecutor.execute(() -> {
                synchronized (rows) {
                    List<Notifications> list = DbManager.getDatabase(context).getNotificationDao().getNotifications();
                    rows.postValue(list);
                    emptyState.postValue(list.isEmpty());
                }
                refreshTrigger.postValue(false);
            });
        return rows;
    });

    public NotificationViewModel(Application application) {
        super(application);
    }
}
