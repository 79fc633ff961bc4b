/*
 * Maps one advocacy assignment from JSON, linking an Activity, a District and a Frequency with a
 * date range and two status flags.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities;

import com.google.gson.annotations.SerializedName;

public class AdvocacyItem {

	@SerializedName("activity")
	private Activity activity;

	@SerializedName("district")
	private District district;

	@SerializedName("frequency")
	private Frequency frequency;

	/**
	 * Dates are plain Strings here, and Gson keeps them as the text the server sends.
	 */
	@SerializedName("from_date")
	private String fromDate;

	@SerializedName("id")
	private int id;

	/**
	 * Declared as an int while isPerformed is a boolean, so the two flags differ in type; an
	 * absent key gives 0 or false.
	 */
	@SerializedName("is_assigned")
	private int isAssigned;

	@SerializedName("is_performed")
	private boolean isPerformed;

	@SerializedName("to_date")
	private String toDate;

	public Activity getActivity() {
		return activity;
	}

	public District getDistrict() {
		return district;
	}

	public Frequency getFrequency() {
		return frequency;
	}

	public String getFromDate() {
		return fromDate;
	}

	public int getId() {
		return id;
	}

	public int getIsAssigned() {
		return isAssigned;
	}

	public String getToDate() {
		return toDate;
	}

	public boolean isIsPerformed() {
		return isPerformed;
	}
}
