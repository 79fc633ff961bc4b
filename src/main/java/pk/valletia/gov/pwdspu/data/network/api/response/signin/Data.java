/*
 * Holds the data part of a sign-in reply: the token string, and the "user" object, which Gson maps
 * straight into the UserInfo table class. Both fields have setters, so the object can also be
 * assembled by hand.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pk.valletia.gov.pwdspu.data.database.table.UserInfo;

public class Data implements Serializable {

    private static final long serialVersionUID = -5729934222847169599L;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("user")
    @Expose
    private UserInfo appUser;

    public Data() {

    }

    /**
     * Builds a Data with only the user set; the token stays null until setToken is called.
     */
    public Data(UserInfo appUser) {
        this.appUser = appUser;
    }

    public UserInfo getAppUser() {
        return appUser;
    }

    public String getToken() {
        return token;
    }

    public void setAppUser(UserInfo appUser) {
        this.appUser = appUser;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
