package app.dashboard;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

/**
 * The dashboard: its buttons post their actions, and sign-out's reply arrives in responseData.
 */
public class DashboardViewModel extends BaseViewModel {
    public MutableLiveData<String> serverResponse = new MutableLiveData<>();
    public MutableLiveData<ServerResponse> responseData = new MutableLiveData<>();

    public DashboardViewModel(Application application) {
        super(application);
    }
}
