/*
 * Carries one notification as a serializable bean that Gson maps from snake_case JSON keys such as
 * notification_id and show_notification. Besides the message content (title, message, image, type
 * and creation time), it holds a version string, flags for forcing an update and for showing the
 * notification and its UI, and district and tehsil activity ids kept as strings. Every field has a
 * getter and a setter, and no setter checks its value.
 */
package pk.valletia.gov.pwdspu.data.database.table;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notifications implements Serializable {

    /**
     * Primitive int, so a missing notification_id reads as 0 rather than null.
     */
    @SerializedName("notification_id")
    @Expose
    private int notificationId;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("notification_type")
    @Expose
    private String notificationType;
    /**
     * Filled from the created_date key, not a key named dateTime, and kept as the server's raw
     * string.
     */
    @SerializedName("created_date")
    @Expose
    private String dateTime;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Primitive booleans: when force_update, show_notification or show_notification_ui is absent,
     * the flag stays false, so a missing key and an explicit false cannot be told apart.
     */
    @SerializedName("force_update")
    @Expose
    private boolean forceUpdate;
    @SerializedName("show_notification")
    @Expose
    private boolean showNotification;
    @SerializedName("show_notification_ui")
    @Expose
    private boolean showNotificationUI;
    @SerializedName("district_activity_id")
    @Expose
    private String district_activity_id;
    @SerializedName("tehsil_activity_id")
    @Expose
    private String tehsil_activity_id;

    public String getDateTime() {
        return dateTime;
    }

    public String getDistrict_activity_id() {
        return district_activity_id;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getTehsil_activity_id() {
        return tehsil_activity_id;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isShowNotificationUI() {
        return showNotificationUI;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDistrict_activity_id(String district_activity_id) {
        this.district_activity_id = district_activity_id;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setShowNotificationUI(boolean showNotificationUI) {
        this.showNotificationUI = showNotificationUI;
    }

    public void setTehsil_activity_id(String tehsil_activity_id) {
        this.tehsil_activity_id = tehsil_activity_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Builds a debug line with the id, text, type, time, version and three flags. It leaves out
     * image and both activity ids, and prints notificationType without quotes.
     */
    @Override
    public String toString() {
        return "Notification{" +
                "notificationId=" + notificationId +
                ", message='" + message + '\'' +
                ", title='" + title + '\'' +
                ", notificationType=" + notificationType +
                ", dateTime='" + dateTime + '\'' +
                ", version='" + version + '\'' +
                ", forceUpdate=" + forceUpdate +
                ", showNotification=" + showNotification +
                ", showNotificationUI=" + showNotificationUI +
                '}';
    }
}
