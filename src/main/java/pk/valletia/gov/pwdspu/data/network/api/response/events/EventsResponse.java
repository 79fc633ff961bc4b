/*
 * Binds the reply's "events" array to a list of EventsItem, alongside the fields inherited from
 * ServerResponse.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.events;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public class EventsResponse extends ServerResponse{

    @SerializedName("events")
    private List<EventsItem> events;

    public List<EventsItem> getEvents() {
        return events;
    }
}
