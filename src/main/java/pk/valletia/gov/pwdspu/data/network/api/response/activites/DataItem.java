/*
 * Read-only view of one activity entry. Because there are no setters or constructors, Gson fills
 * every field by reflection: the nested activity, district and frequency objects, the id, the raw
 * from and to date strings, and two status fields.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.activites;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("activity")
	private Activity activity;

	@SerializedName("district")
	private District district;

	@SerializedName("frequency")
	private Frequency frequency;

	@SerializedName("from_date")
	private String fromDate;

	@SerializedName("id")
	private int id;

	/**
	 * is_assigned arrives as an int, while is_performed is a boolean read through isIsPerformed.
	 */
	@SerializedName("is_assigned")
	private int isAssigned;

	@SerializedName("is_performed")
	private boolean isPerformed;

	@SerializedName("to_date")
	private String toDate;

	public Activity getActivity(){
		return activity;
	}

	public District getDistrict(){
		return district;
	}

	public Frequency getFrequency(){
		return frequency;
	}

	public String getFromDate(){
		return fromDate;
	}

	public int getId(){
		return id;
	}

	public int getIsAssigned(){
		return isAssigned;
	}

	public boolean isIsPerformed(){
		return isPerformed;
	}

	public String getToDate(){
		return toDate;
	}
}
