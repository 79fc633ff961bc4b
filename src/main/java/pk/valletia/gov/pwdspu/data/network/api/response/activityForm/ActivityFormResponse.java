/*
 * Gson maps the JSON body onto the form field list, an expiry flag and an activity count, and the
 * getters only read them back.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.activityForm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public class ActivityFormResponse extends ServerResponse {

	/**
	 * This stays null, not empty, when the "form" key is absent.
	 */
	@SerializedName("form")
	private List<FormItem> form;

	@SerializedName("is_expired")
	private boolean isExpired;

	@SerializedName("user_activity_count")
	private int userActivityCount;

	public List<FormItem> getForm() {
		return form;
	}

	public int getUserActivityCount() {
		return userActivityCount;
	}

	public boolean isExpired() {
		return isExpired;
	}
}
