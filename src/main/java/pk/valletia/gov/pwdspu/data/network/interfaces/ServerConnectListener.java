/*
 * A callback pair that hands back a ServerResponse on success or on error.
 */
package pk.valletia.gov.pwdspu.data.network.interfaces;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

public interface ServerConnectListener {

    void onSuccess(ServerResponse serverResponse);

    void onError(ServerResponse serverResponse);

}
