package pk.valletia.gov.pwdspu.data.network.api.response.activityForm;

/**
 * Read by nothing in the app; kept as the type its parent names.
 */
public class Activity {
}
