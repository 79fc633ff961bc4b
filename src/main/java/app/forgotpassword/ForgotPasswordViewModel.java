/*
 * Holds the forgot-password screen's state as public LiveData fields: error and success messages,
 * the server response, the verify-code response and the username. The class has no logic beyond
 * its constructor; values are set and observed through these fields directly.
 */
package app.forgotpassword;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.changePassword.VerifyCodeResponse;

public class ForgotPasswordViewModel extends BaseViewModel {

    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<String> successMessage = new MutableLiveData<>();
    public MutableLiveData<ServerResponse> serverResponse = new MutableLiveData<>();
    public MutableLiveData<VerifyCodeResponse> verifyCodeResponse = new MutableLiveData<>();
    public MutableLiveData<String> username = new MutableLiveData<>();
    public ForgotPasswordViewModel(Application application) {
        super(application);
    }

}
