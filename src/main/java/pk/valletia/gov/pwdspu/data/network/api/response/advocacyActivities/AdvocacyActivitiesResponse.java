/*
 * Holds one page of advocacy items plus the paging fields returned with it. Comparing currentPage
 * with lastPage shows whether this page is the last, and the two URL fields hold the first and
 * last page addresses as sent.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public class AdvocacyActivitiesResponse extends ServerResponse {

	@SerializedName("current_page")
	private int currentPage;

	/**
	 * Null rather than empty if "data" is absent, just as missing int fields read 0.
	 */
	@SerializedName("data")
	private List<AdvocacyItem> data;

	@SerializedName("first_page_url")
	private String firstPageUrl;

	@SerializedName("last_page")
	private int lastPage;

	@SerializedName("last_page_url")
	private String lastPageUrl;

	@SerializedName("per_page")
	private int perPage;

	@SerializedName("total")
	private int total;

	public int getCurrentPage() {
		return currentPage;
	}

	public List<AdvocacyItem> getData() {
		return data;
	}

	public String getFirstPageUrl() {
		return firstPageUrl;
	}

	public int getLastPage() {
		return lastPage;
	}

	public String getLastPageUrl() {
		return lastPageUrl;
	}

	public int getPerPage() {
		return perPage;
	}

	public int getTotal() {
		return total;
	}
}
