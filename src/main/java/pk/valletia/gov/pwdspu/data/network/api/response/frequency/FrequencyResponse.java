/*
 * Wraps the "frequencies" array of a ServerResponse reply; getFrequencies returns null when the
 * key is absent, because Gson leaves unmatched fields unset.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.frequency;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public class FrequencyResponse extends ServerResponse{

    @SerializedName("frequencies")
    private List<FrequencyItem> frequencies;

    public List<FrequencyItem> getFrequencies() {
        return frequencies;
    }
}
