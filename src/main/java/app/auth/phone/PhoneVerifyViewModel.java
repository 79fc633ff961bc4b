/*
 * Runs phone-number sign-in with Firebase Auth. It starts or resends verification, turns a typed
 * code into a credential, signs in and publishes true to verifiedLiveData on success.
 * PhoneVerificationCallbacks writes verificationId, resendToken, dialog and binding into this
 * object when a code is sent, so the Verify and Resend handlers need an earlier onCodeSent.
 * Dialogs and the sign-in listener are bound to whichever activity BaseApplication reports as
 * current at the time of the call.
 */
package app.auth.phone;

import app.binding.DialogVerificationCodeBinding;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import common.AppUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;



import java.util.Objects;
import java.util.concurrent.TimeUnit;

import base.BaseViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.network.api.response.ServerResponse;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

import com.google.firebase.FirebaseApp;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;

public class PhoneVerifyViewModel extends BaseViewModel implements View.OnClickListener {
    /**
     * Holds a reference back to this object and is handed to every verifyPhoneNumber request, so
     * all verification outcomes land in the same fields.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    public MutableLiveData<ServerResponse> serverResponseLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifiedLiveData = new MutableLiveData<>();
    public ProgressDialog progressDialog;

    public FirebaseAuth auth;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public String verificationId;
    public AlertDialog dialog;
    public DialogVerificationCodeBinding binding;
    public String phoneNumber;


    public PhoneVerifyViewModel(Application application) {
        super(application);
        auth = FirebaseAuth.getInstance();
        callbacks = new PhoneVerificationCallbacks(this);
    }

    /**
     * Each call builds a new non-cancelable dialog on the current activity and replaces the field,
     * so only the latest one can be dismissed.
     */
    public final void showProgress(String message, int max) {
        progressDialog = new ProgressDialog(BaseApplication.instance.currentActivity);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(max);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Only the most recent dialog is dismissed, and nothing happens if none was shown.
     */
    void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void signInWithCredential(PhoneAuthCredential credential) {
        AppUtils.hideKeyboard(BaseApplication.instance.currentActivity);
        Task<AuthResult> task = auth.signInWithCredential(credential);
        // The listener is registered against this activity, so under the Tasks API it is removed
        // when that activity stops.
        Activity activity = BaseApplication.instance.currentActivity;
        OnCompleteListener<AuthResult> listener = new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {

                // Success dismisses both the progress and code dialogs before publishing true. On
                // failure only an invalid-credential error shows a message, and the code dialog
                // stays open for another try.
                if (task.isSuccessful()) {
                    hideProgress();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    verifiedLiveData.setValue(true);

                } else {
                    hideProgress();
                    Exception exception = task.getException();
                    if (exception instanceof FirebaseAuthInvalidCredentialsException) {
                        showError("Please enter valid code");
                    }
                }
            }
        };
        task.addOnCompleteListener(activity, listener);

    }

    @Override
    public void onClick(View view) {
        // One handler serves the Verify, Cancel and Resend views wired up in onCodeSent, told
        // apart by view id.
        switch (view.getId()) {
            case R.id.btn_verify:
                // An empty field gets an inline error and never reaches Firebase.
                if (!binding.etCode.getText().toString().equalsIgnoreCase("")) {
                    AppUtils.hideKeyboard(BaseApplication.instance.currentActivity);
                    String userCode = binding.etCode.getText().toString();
                    showProgress("Verifying phone number...", 100);
                    // The progress dialog shown just above is dismissed by the sign-in listener
                    // whether sign-in succeeds or fails.
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, userCode);
                    signInWithCredential(credential);
                } else {
                    binding.etCode.setError("Enter verification code");
                    binding.etCode.requestFocus();
                }
                break;
            case R.id.btn_cancel:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.tv_send_code:
                // Resending reuses the stored number and the token from the last onCodeSent. A new
                // code fires onCodeSent again, which restarts the countdown.
                verifyPhoneNumber(phoneNumber,resendToken);
                break;
        }
    }


    void verifyPhoneNumber(String phoneNumberString, PhoneAuthProvider.ForceResendingToken token) {
        showProgress("Sending code again...", 100);

        FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance());

        Activity activity = BaseApplication.instance.currentActivity;
        Objects.requireNonNull(auth, "null reference");

        PhoneAuthOptions.Builder builder = PhoneAuthOptions.newBuilder(auth).setPhoneNumber(phoneNumberString)
                .setTimeout(60L, TimeUnit.SECONDS).setActivity(activity).setCallbacks(callbacks);
        // A null token makes this a plain send, while a stored token forces a resend to the same
        // number.
        if (token != null)
            builder.setForceResendingToken(token);
        PhoneAuthProvider.verifyPhoneNumber(builder.build());
    }
}
