/*
 * Adds the "data" object, which holds the token and user, to the common ServerResponse reply;
 * getData is null if the key is missing.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public class SignInResponse extends ServerResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
