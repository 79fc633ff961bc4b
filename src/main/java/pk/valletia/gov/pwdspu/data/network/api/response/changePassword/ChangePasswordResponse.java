/*
 * Holds the same token, user id, old-user marker and UserInfo as the forgotten-password reply, but
 * without @Expose on its fields.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.changePassword;

import com.google.gson.annotations.SerializedName;

import pk.valletia.gov.pwdspu.data.database.table.UserInfo;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public class ChangePasswordResponse extends ServerResponse {

	/**
	 * Transient, so Gson skips it in both directions, and the "message" name here has no effect.
	 */
	@SerializedName("message")
	private transient String message;

	@SerializedName("is_old_user")
	private String isOldUser;

	@SerializedName("user")
	private UserInfo user;

	@SerializedName("user_id")
	private String userId;


	@SerializedName("access_token")
	private String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	public String getIsOldUser() {
		return isOldUser;
	}

	public UserInfo getUser() {
		return user;
	}

	public String getUserId() {
		return userId;
	}
}
