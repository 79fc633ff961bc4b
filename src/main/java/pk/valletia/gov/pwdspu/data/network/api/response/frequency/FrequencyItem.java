/*
 * Holds one frequency entry from JSON: an integer id, a display name, and the "activities_count"
 * value, which is kept as text rather than a number.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.frequency;

import com.google.gson.annotations.SerializedName;

public class FrequencyItem {

    @SerializedName("activities_count")
    private String activity_count;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public String getActivityCount() {
        return activity_count;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
