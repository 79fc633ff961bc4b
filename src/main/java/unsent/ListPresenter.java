/*
 * A view model for the drafts screen. It adds three LiveData channels to BaseViewModel: error
 * text, the list's emptiness, and server responses.
 */
package unsent;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

/**
 * The drafts saved offline: emptyState reports whether the list is empty.
 */
public class ListPresenter extends BaseViewModel {
    public MutableLiveData<String> errors = new MutableLiveData<>();
    /**
     * LoadTask sets this on the main thread to list.isEmpty() after each load.
     */
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<ServerResponse> messages = new MutableLiveData<>();

    public ListPresenter(Application application) {
        super(application);
    }
}
