/*
 * Wraps a single channel title, filled either by Gson from the "ChannelTitle" key or directly
 * through the constructor.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.addvertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public class AddvertisementChannel extends ServerResponse {
    @Expose
    @SerializedName("ChannelTitle")
    private
    String ChannelTitle;

    public AddvertisementChannel(String ChannelTitle) {
        this.ChannelTitle = ChannelTitle;
    }

    public String getChannelTitle() {
        return ChannelTitle;
    }

}
