package app.events;

import android.os.Bundle;

/**
 * A screen that shows notifications and wants to hear when they change.
 */
public interface NotificationListener {
    void onUpdateNotification(NotificationType type, NotificationAction action, Bundle data);
}
