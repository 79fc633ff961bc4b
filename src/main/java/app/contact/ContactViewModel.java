/*
 * Backs the e-mail support screen. submit does no network work itself; it posts SUBMIT on action
 * for the observing screen to act on.
 */
package app.contact;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import common.FormAction;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

/**
 * E-mail support: the server's reply and its message.
 */
public class ContactViewModel extends BaseViewModel {
    public MutableLiveData<String> serverResponse = new MutableLiveData<>();
    public MutableLiveData<ServerResponse> responseData = new MutableLiveData<>();

    public ContactViewModel(Application application) {
        super(application);
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void submit() {
        action.setValue(FormAction.SUBMIT);
    }
}
