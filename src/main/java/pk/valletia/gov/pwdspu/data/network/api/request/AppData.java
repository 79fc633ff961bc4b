/*
 * Pairs an integer app version with an activity date-time string, which Gson serializes as
 * app_version and activity_datetime. The only constructor takes both values, so there is no empty
 * form, but the setters can replace either value afterwards.
 */
package pk.valletia.gov.pwdspu.data.network.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppData implements Serializable {
    @SerializedName("app_version")
    @Expose
    private int appVersion;
    @SerializedName("activity_datetime")
    @Expose
    private String activityDateTime;

    public AppData(int appVersion, String activityDateTime) {
        this.appVersion = appVersion;
        this.activityDateTime = activityDateTime;
    }

    public String getActivityDateTime() {
        return activityDateTime;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setActivityDateTime(String activityDateTime) {
        this.activityDateTime = activityDateTime;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }
}
