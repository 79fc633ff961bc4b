/*
 * Counts down the resend delay in the code-entry dialog, then swaps the countdown for the Resend
 * link and Cancel button.
 */
package app.auth.phone;

import android.os.CountDownTimer;
import android.view.View;

public class ResendTimer extends CountDownTimer {

    public final PhoneVerifyViewModel viewModel;

    public ResendTimer(PhoneVerifyViewModel viewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 29,400 ms left shows "Resend in : 29".
        viewModel.binding.tvCountDownTimer.setText(new StringBuilder("Resend in : ").append(millisUntilFinished / 1000).toString());
    }

    @Override
    public void onFinish() {
        viewModel.binding.tvCountDownTimer.setVisibility(View.GONE);
        viewModel.binding.tvSendCode.setVisibility(View.VISIBLE);
        viewModel.binding.btnCancel.setVisibility(View.VISIBLE);
    }
}
