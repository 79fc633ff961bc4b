/*
 * Sign-in view model: the form's fields as LiveData that two-way bindings read and write, plus the
 * server's reply to sign-in.
 */
package auth;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;

/**
 * The sign-in form (bound both ways to its fields) and the server's reply to it.
 */
public class AuthViewModel extends BaseViewModel {
    public MutableLiveData<String> username = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> cnic = new MutableLiveData<>();
    /**
     * Holds no value until something sets it, so reading it early gives null rather than false.
     */
    public MutableLiveData<Boolean> rememberMe = new MutableLiveData<>();
    public MutableLiveData<ServerResponse> signInResponse = new MutableLiveData<>();

    public AuthViewModel(Application application) {
        super(application);
    }
}
