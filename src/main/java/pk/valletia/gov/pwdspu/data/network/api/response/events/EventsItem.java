package pk.valletia.gov.pwdspu.data.network.api.response.events;

/**
 * Read by nothing in the app; kept as the type its parent names.
 */
public class EventsItem {
}
