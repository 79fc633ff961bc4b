/*
 * The action sent with each update through NotificationHub; PushMessagingService sends it once a
 * new message is stored.
 */
package app.events;

public enum NotificationAction {
    UPDATE_NOTIFICATION
}
