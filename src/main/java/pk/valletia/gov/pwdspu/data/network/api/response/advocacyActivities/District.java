/*
 * Maps a district record from JSON: its id, name, order number, franchising numbers, a status and
 * two timestamps.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities;

import com.google.gson.annotations.SerializedName;

public class District {

	/**
	 * Object-typed, so Gson leaves null as null, stores a text timestamp as a String and stores a
	 * number as a Double; the same holds for updatedAt.
	 */
	@SerializedName("created_at")
	private Object createdAt;

	@SerializedName("franchising_phase_no")
	private int franchisingPhaseNo;

	@SerializedName("franchising_status")
	private int franchisingStatus;

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("order_no")
	private int orderNo;

	@SerializedName("status")
	private int status;

	@SerializedName("updated_at")
	private Object updatedAt;

	public Object getCreatedAt() {
		return createdAt;
	}

	public int getFranchisingPhaseNo() {
		return franchisingPhaseNo;
	}

	public int getFranchisingStatus() {
		return franchisingStatus;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public int getStatus() {
		return status;
	}

	public Object getUpdatedAt() {
		return updatedAt;
	}
}
