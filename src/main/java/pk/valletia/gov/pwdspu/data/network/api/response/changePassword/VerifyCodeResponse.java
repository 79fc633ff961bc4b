/*
 * Gson fills a user id and a nested Data object from the reply, and data stays null if its key is
 * absent.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.changePassword;

import com.google.gson.annotations.SerializedName;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public class VerifyCodeResponse extends ServerResponse {

	@SerializedName("user_id")
	private String userId;

	@SerializedName("data")
	private Data data;

	public Data getData() {
		return data;
	}

	public String getUserId() {
		return userId;
	}

}
