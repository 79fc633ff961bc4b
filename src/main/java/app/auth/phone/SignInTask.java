/*
 * Applies a sign-in response. doWork saves the returned app user through the view model's
 * repository. onWorkDone stores the token and logged-in flag in SessionStore and posts 0 to the
 * view model's result.
 */
package app.auth.phone;

import android.app.Activity;

import session.SessionStore;

import tasks.ActivityAction;

import base.BaseViewModel;

import pk.valletia.gov.pwdspu.data.network.api.response.signin.SignInResponse;

public class SignInTask extends ActivityAction {
    public final BaseViewModel viewModel;
    public final SignInResponse response;

    public SignInTask(BaseViewModel viewModel, Activity activity, SignInResponse serverResponse) {
        super(activity);
        this.viewModel = viewModel;
        response = serverResponse;
    }

    @Override
    public void doWork() {
        if (response.getData().getAppUser() != null) {
            viewModel.repository.saveUser(response.getData().getAppUser());
        }
    }

    @Override
    public void onWorkDone() {
        // Without a token nothing is stored and result is left untouched, so observers see 0 only
        // for a response that carried a token.
        if (response.getData().getToken() != null) {
            SessionStore.setToken(response.getData().getToken());
            SessionStore.setLoggedIn(true);
            viewModel.result.setValue(0);
        }
    }
}
