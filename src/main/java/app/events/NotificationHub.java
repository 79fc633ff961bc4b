package app.events;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Tells the screens listening on a channel that notifications changed. Channel 0 is the
 * notification list's.
 */
public class NotificationHub {
    private static final NotificationHub HUB = new NotificationHub();
    public final Channel[] channels = {new Channel()};

    public static class Channel {
        public final ArrayList<NotificationListener> listeners = new ArrayList<>();
    }

    public static NotificationHub get() {
        return HUB;
    }

    public void notifyListeners(int channel, NotificationType type, NotificationAction action, Bundle data) {
        for (NotificationListener listener : new ArrayList<>(channels[channel].listeners))
            listener.onUpdateNotification(type, action, data);
    }
}
