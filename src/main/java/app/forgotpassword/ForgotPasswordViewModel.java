package app.forgotpassword;

import android.app.Application;

import androidx.lifecycle.p_2;

import base.BaseViewModel;

import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.data.network.api.response.changePassword.VerifyCodeResponse;

import repository.AuthRepository;

/**
 * Holds the forgot-password screen's messages and responses as public fields.
 */
public class ForgotPasswordViewModel extends BaseViewModel {

    public AuthRepository repository;
    public p_2<String> errorMessage = new p_2<>();
    public p_2<String> successMessage = new p_2<>();
    public p_2<ServerResponse> serverResponse = new p_2<>();
    public p_2<VerifyCodeResponse> verifyCodeResponse = new p_2<>();
    public ForgotPasswordViewModel(Application application) {
        super(application);
        // Uses the application, not an activity, so the repository cannot hold on to a screen.
        repository = new AuthRepository(application);
    }

}
