package app.password;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import pk.valletia.gov.pwdspu.data.network.api.response.signin.SignInResponse;

/**
 * Changing a password: the server's reply (responseData), its message (response) and the loader.
 */
public class ChangePasswordViewModel extends BaseViewModel {
    public MutableLiveData<SignInResponse> responseData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> response = new MutableLiveData<>();

    public ChangePasswordViewModel(Application application) {
        super(application);
    }
}
