package app.notification;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import app.events.NotificationAction;
import app.events.NotificationHub;
import app.events.NotificationType;
import common.PrefsStore;
import pk.valletia.gov.pwdspu.data.database.DbManager;
import pk.valletia.gov.pwdspu.data.database.table.Notifications;

/**
 * The app's push handler: each message is stored for the notification list, which reloads if it
 * is open; a message with a version is kept for the splash screen's update check; the device
 * token is kept for the requests that send it.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Gson gson = new Gson();
        Notifications notification = gson.fromJson(gson.toJsonTree(data), Notifications.class);
        if (notification.getVersion() != null && !notification.getVersion().isEmpty()) {
            PrefsStore.putString(this, notification.getVersion(), "app_version");
            PrefsStore.putBoolean(this, notification.isForceUpdate(), "force_update");
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet())
            bundle.putString(entry.getKey(), entry.getValue());
        DbManager.databaseWriteExecutor.execute(() -> {
            DbManager.getDatabase(this).getNotificationDao().insert(notification);
            new Handler(Looper.getMainLooper()).post(() -> NotificationHub.get().notifyListeners(0,
                    NotificationType.UPDATE_NOTIFICATION, NotificationAction.UPDATE_NOTIFICATION, bundle));
        });
    }

    @Override
    public void onNewToken(String token) {
        PrefsStore.putString(this, token, "fcm_user_token");
    }
}
