package app.forgotpassword;

import android.os.CountDownTimer;
import android.view.View;

import pk.valletia.gov.pwdspu.view.activity.forgotPassword.ForgotPasswordActivity;

public class ResendCodeTimer extends CountDownTimer {
    public final ForgotPasswordActivity activity;

    /**
     * millisInFuture is the total duration and countDownInterval is the tick interval, both in milliseconds.
     */
    public ResendCodeTimer(ForgotPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, truncated. For example, 4999 ms remaining shows "Resend in : 4", and the
        // last tick may show 0.
        activity.verifyBinding.tvCountDownTimer
                .setText(new StringBuilder().append("Resend in : ").append(millisUntilFinished / 1000).toString());
    }

    // Countdown over: hide the timer and offer resending the code.
    @Override
    public void onFinish() {
        activity.verifyBinding.tvCountDownTimer
                .setVisibility(View.GONE);
        activity.verifyBinding.tvSendCode.setVisibility(View.VISIBLE);
        activity.verifyBinding.btnCancel.setVisibility(View.VISIBLE);
    }
}
