package pk.valletia.gov.pwdspu.data.network.api.response.state;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

/**
 * The reply of kiosk/states, which nothing in the app calls.
 */
public class StatesResponse extends ServerResponse {
}
