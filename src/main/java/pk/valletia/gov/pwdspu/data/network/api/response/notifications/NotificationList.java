/*
 * Models one notification read from JSON: its date, message, type and title as strings, plus a
 * free-form payload. The class is Serializable with no fixed serialVersionUID, so the JVM derives
 * one from the class shape.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationList implements Serializable{

    @Expose
    @SerializedName("notification_date")
    private String date;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("notification_type")
    private String notificationType;

    /**
     * Because this field is declared as Object, Gson fills it with a generic tree: an object
     * becomes a map, an array a list, and a number a Double. Java serialization of the
     * notification then works only if that value is itself Serializable.
     */
    @Expose
    @SerializedName("object")
    private Object object;

    @Expose
    @SerializedName("title")
    private String title;

    public NotificationList() {
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public Object getObject() {
        return object;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
