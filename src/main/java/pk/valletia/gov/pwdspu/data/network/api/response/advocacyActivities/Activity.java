/*
 * Maps one activity entry from JSON, with its own list of location records read from the
 * "locations" key.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Activity {

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	@SerializedName("locations")
	private List<ActivityLocations> locationsList;

	@SerializedName("name")
	private String name;

	/**
	 * Kept as a String, so Gson turns a JSON number such as 3 into "3". Ordering by this field
	 * compares text, where "10" sorts before "2".
	 */
	@SerializedName("order")
	private String order;

	@SerializedName("status")
	private int status;

	@SerializedName("updated_at")
	private String updatedAt;

	public String getCreatedAt() {
		return createdAt;
	}

	public int getId() {
		return id;
	}

	public List<ActivityLocations> getLocationsList() {
		return locationsList;
	}

	public String getName() {
		return name;
	}

	public String getOrder() {
		return order;
	}

	public int getStatus() {
		return status;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}
}
