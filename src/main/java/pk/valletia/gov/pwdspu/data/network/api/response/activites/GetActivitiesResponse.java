/*
 * Adds paging to the common server reply: current_page and last_page place this page among all
 * pages, and data holds its items.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.activites;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

/**
 * One page of activity assignments.
 */
public class GetActivitiesResponse extends ServerResponse {

	@SerializedName("current_page")
	private int currentPage;

	@SerializedName("last_page")
	private int lastPage;

	/**
	 * Gson leaves this null when the reply has no data key, so check it before iterating.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	public int getCurrentPage() {
		return currentPage;
	}

	public int getLastPage() {
		return lastPage;
	}

	public List<DataItem> getData() {
		return data;
	}
}
