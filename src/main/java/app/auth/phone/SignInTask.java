package app.auth.phone;

import android.app.Activity;

import app.session.SessionStore;

import app.task.ActivityAction;

import pk.valletia.gov.pwdspu.data.network.api.response.signin.SignInResponse;

public class SignInTask extends ActivityAction {
    public final PhoneVerifyViewModel viewModel;
    public final SignInResponse response;

    public SignInTask(PhoneVerifyViewModel viewModel, Activity activity, SignInResponse serverResponse) {
        super(activity);
        this.viewModel = viewModel;
        response = serverResponse;
    }

    @Override
    public void doWork() {
        // A response without an app user saves nothing, and the token is still handled afterwards.
        if (response.getData().getAppUser() != null) {
            viewModel.repository.saveUser(response.getData().getAppUser());
        }
    }

    @Override
    public void onWorkDone() {
        // Without a token the session stays unchanged and loginLiveData is not updated.
        if (response.getData().getToken() != null) {
            SessionStore.setToken(response.getData().getToken());
            SessionStore.setLoggedIn(true);
            viewModel.loginLiveData.j(0);
        }
    }
}
