package form;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.advocacyActivities.AdvocacyActivitiesResponse;

/**
 * The advocacy screens: the list of advocacy activities and the reply to a submission.
 */
public class FormViewModel extends BaseViewModel {
    public MutableLiveData<AdvocacyActivitiesResponse> advocacyActivities = new MutableLiveData<>();
    public MutableLiveData<ServerResponse> responseData = new MutableLiveData<>();

    public FormViewModel(Application application) {
        super(application);
    }
}
