/*
 * Maps one tehsil-level activity record from JSON, holding a nested activity object alongside
 * plain ids, flags and timestamps. Only Gson sets the fields, and the getters read them back with
 * no logic.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.activityForm;

import com.google.gson.annotations.SerializedName;

public class TehsilActivity {

	@SerializedName("activity")
	private Activity activity;

	@SerializedName("activity_id")
	private int activityId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("created_by")
	private int createdBy;

	@SerializedName("district_activity_id")
	private int districtActivityId;

	@SerializedName("frequency_id")
	private int frequencyId;

	/**
	 * Typed as Object, so Gson stores whatever JSON value arrives: null stays null, a date text
	 * becomes a String and a number becomes a Double. Callers must check the type before casting.
	 */
	@SerializedName("from_date")
	private Object fromDate;

	@SerializedName("id")
	private int id;

	/**
	 * Assignment and performed states arrive as ints here, not booleans, and an absent key reads
	 * as 0.
	 */
	@SerializedName("is_assigned")
	private int isAssigned;

	@SerializedName("is_performed")
	private int isPerformed;

	/**
	 * The same Object typing as fromDate applies to performedAt, performedBy and toDate.
	 */
	@SerializedName("performed_at")
	private Object performedAt;

	@SerializedName("performed_by")
	private Object performedBy;

	@SerializedName("tehsil_id")
	private int tehsilId;

	@SerializedName("to_date")
	private Object toDate;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("updated_by")
	private int updatedBy;

	public Activity getActivity() {
		return activity;
	}

	public int getActivityId() {
		return activityId;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public int getCreatedBy() {
		return createdBy;
	}

	public int getDistrictActivityId() {
		return districtActivityId;
	}

	public int getFrequencyId() {
		return frequencyId;
	}

	public Object getFromDate() {
		return fromDate;
	}

	public int getId() {
		return id;
	}

	public int getIsAssigned() {
		return isAssigned;
	}

	public int getIsPerformed() {
		return isPerformed;
	}

	public Object getPerformedAt() {
		return performedAt;
	}

	public Object getPerformedBy() {
		return performedBy;
	}

	public int getTehsilId() {
		return tehsilId;
	}

	public Object getToDate() {
		return toDate;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public int getUpdatedBy() {
		return updatedBy;
	}
}
