package pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities;

/**
 * Read by nothing in the app; kept as the type its parent names.
 */
public class Frequency {
}
