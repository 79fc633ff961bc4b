/*
 * Carries the two ids found under a form item's "pivot" key; an absent key leaves its id at 0.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.activityForm;

import com.google.gson.annotations.SerializedName;

public class Pivot{

	@SerializedName("activity_field_id")
	private int activityFieldId;

	@SerializedName("activity_id")
	private int activityId;

	public int getActivityFieldId(){
		return activityFieldId;
	}

	public int getActivityId(){
		return activityId;
	}
}
