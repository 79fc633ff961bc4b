/*
 * Drives the shared PhoneVerifyViewModel from Firebase phone-verification events. An instantly
 * verified credential goes straight to sign-in, and a failure becomes an error message. A sent
 * code opens the code-entry dialog and starts a ResendTimer. All UI state touched here lives in
 * the view model's fields.
 */
package app.auth.phone;

import app.binding.DialogVerificationCodeBinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.PhoneAuthProvider;

import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;

public class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final PhoneVerifyViewModel viewModel;

    public PhoneVerificationCallbacks(PhoneVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        viewModel.hideProgress();
        // Reached when Firebase verifies without the user typing a code, so sign-in goes ahead
        // directly.
        viewModel.signInWithCredential(phoneAuthCredential);
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        viewModel.hideProgress();
        // Only these two exception types produce a message, but the progress dialog is hidden
        // whatever the failure.
        if (e instanceof FirebaseAuthInvalidCredentialsException) {
            viewModel.showError("Invalid phone number.");
        } else if (e instanceof FirebaseTooManyRequestsException) {
            viewModel.showError("Your limit has been reached for monthly Quota");
        }
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        // The Verify button later pairs verificationId with the typed code, and the Resend link
        // passes the token back to verifyPhoneNumber.
        viewModel.verificationId = verificationId;
        viewModel.resendToken = forceResendingToken;
        viewModel.hideProgress();
        Activity activity = BaseApplication.instance.currentActivity;

        // The dialog is built only on the first code and reused on resends.
        if (viewModel.dialog == null) {
            viewModel.binding = DialogVerificationCodeBinding.inflate(LayoutInflater.from(activity), null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            builder.setView(viewModel.binding.rootView);
            viewModel.dialog = builder.create();
            viewModel.binding.btnCancel.setOnClickListener(viewModel);
            viewModel.binding.btnVerify.setOnClickListener(viewModel);
            viewModel.binding.tvSendCode.setOnClickListener(viewModel);
        }

        if (viewModel.dialog != null && !viewModel.dialog.isShowing()) {
            viewModel.binding.etCode.setText("");
            viewModel.dialog.show();
        }

        // Only the countdown shows until ResendTimer.onFinish restores the Resend link and Cancel
        // button.
        viewModel.binding.tvCountDownTimer.setVisibility(View.VISIBLE);
        viewModel.binding.tvSendCode.setVisibility(View.GONE);
        viewModel.binding.btnCancel.setVisibility(View.GONE);

        // 30 * 1000 ms with 1000 ms ticks gives a 30-second countdown updated once a second.
        ResendTimer resendTimer = new ResendTimer(viewModel, 30 * 1000, 1000);
        resendTimer.start();
    }
}
