/*
 * Stores one request that was not sent as a serializable record. It keeps the request's id and
 * activity id, its text and attachment parameters as strings, its request type, title and date.
 * Gson maps each field by its @SerializedName key, and every key matches the field name except
 * activity_data_item.
 */
package pk.valletia.gov.pwdspu.data.database.table;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnSent implements Serializable {

    public UnSent() {
    }

    /**
     * Sets seven of the eight fields; activityDataItem stays null until setActivityDataItem is
     * called.
     */
    public UnSent(Integer id, Integer activity_id, String apiTextParams, String apiAttachmentsParams, String requestType, String title, String date) {
        this.id = id;
        this.activity_id = activity_id;
        this.apiTextParams = apiTextParams;
        this.apiAttachmentsParams = apiAttachmentsParams;
        this.requestType = requestType;
        this.title = title;
        this.date = date;
    }

    public Integer getId() {
        return id;
    }

    public String getActivityDataItem() {
        return activityDataItem;
    }

    public Integer getActivity_id() {
        return activity_id;
    }

    public String getApiAttachmentsParams() {
        return apiAttachmentsParams;
    }

    public String getApiTextParams() {
        return apiTextParams;
    }

    public String getDate() {
        return date;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityDataItem(String activityDataItem) {
        this.activityDataItem = activityDataItem;
    }

    public void setActivity_id(Integer activity_id) {
        this.activity_id = activity_id;
    }

    public void setApiAttachmentsParams(String apiAttachmentsParams) {
        this.apiAttachmentsParams = apiAttachmentsParams;
    }

    public void setApiTextParams(String apiTextParams) {
        this.apiTextParams = apiTextParams;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Integer wrappers: id and activity_id are null, not zero, when unset, so unboxing either into
     * an int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("activity_data_item")
    @Expose
    private String activityDataItem;
    @SerializedName("activity_id")
    @Expose
    private Integer activity_id;
    /**
     * Both parameter fields hold plain strings, and any structure inside them is encoded and
     * decoded outside this class.
     */
    @SerializedName("apiTextParams")
    @Expose
    private String apiTextParams;
    @SerializedName("apiAttachmentsParams")
    @Expose
    private String apiAttachmentsParams;
    @SerializedName("requestType")
    @Expose
    private String requestType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;
}
