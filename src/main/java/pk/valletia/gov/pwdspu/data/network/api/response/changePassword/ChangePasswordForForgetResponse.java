/*
 * Holds a reply carrying an access token, a user id, an old-user marker as text and a nested
 * UserInfo object.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.changePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pk.valletia.gov.pwdspu.data.database.table.UserInfo;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public class ChangePasswordForForgetResponse extends ServerResponse {
    @Expose
    @SerializedName("is_old_user")
    private String isOldUser;

    @Expose
    @SerializedName("user")
    private UserInfo user;

    @Expose
    @SerializedName("user_id")
    private String userId;


    @Expose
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
