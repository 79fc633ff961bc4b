/*
 * Loads the user's performed activities one page at a time. Each call checks the connection,
 * points the shared repository's result and error slots at this model's fields, then enqueues the
 * request, and the reply lands in activities or errors.
 */
package app.performed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.network.NetworkHelper;
import app.network.ServerResponseCallback;
import base.BaseViewModel;
import common.FormAction;
import pk.valletia.gov.pwdspu.data.network.api.response.activites.GetActivitiesResponse;

/**
 * The activities the user has performed, a page at a time.
 */
public class PerformedActivitiesViewModel extends BaseViewModel {
    public MutableLiveData<GetActivitiesResponse> activities = new MutableLiveData<>();
    public MutableLiveData<String> errors = new MutableLiveData<>();

    public PerformedActivitiesViewModel(Application application) {
        super(application);
    }

    public void loadPage(int page) {
        // Without a connection, no request is made and INTERNET_CONNECTION is posted with
        // setValue, so this must be called on the main thread.
        if (!NetworkHelper.isNetworkConnected(context)) {
            action.setValue(FormAction.INTERNET_CONNECTION);
            return;
        }
        repository.responseData = activities;
        repository.errorData = errors;
        // The first query value is always "1" and the second is the page, so page 3 is sent as
        // "3".
        repository.apiService.getPerformedActivites(NetworkHelper.getRequestHeaders(true), "1", String.valueOf(page))
                .enqueue(new ServerResponseCallback<>(repository, 10012));
    }
}
