package pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities;

import com.google.gson.annotations.SerializedName;

/**
 * A place where an advocacy activity is held; the spinner shows its name.
 */
public class ActivityLocations {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public ActivityLocations(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	@Override
	public String toString() {
		return name;
	}
}
