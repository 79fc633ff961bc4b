/*
 * The type tag sent with each notification update; UPDATE_NOTIFICATION is its only value.
 */
package app.events;

public enum NotificationType {
    UPDATE_NOTIFICATION
}
