// A plain stand-in for firebase-auth's PhoneAuthOptions and its Builder, which no registry here
// serves: what PhoneAuthProvider.verifyPhoneNumber needs, checked by build().
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
    final FirebaseAuth auth;
    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    final PhoneAuthProvider.ForceResendingToken forceResendingToken;

    /**
     * This stub keeps only the auth, number, callbacks and resend token. The timeout and activity
     * that build() checks are dropped, so nothing here times out or uses the activity.
     * Firebase-auth's options, by contrast, carry the timeout into verification for code
     * auto-retrieval.
     */
    private PhoneAuthOptions(Builder b) {
        auth = b.auth;
        phoneNumber = b.phoneNumber;
        callbacks = b.callbacks;
        forceResendingToken = b.forceResendingToken;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder(auth);
    }

    public static final class Builder {
        private final FirebaseAuth auth;
        private String phoneNumber;
        private Long timeoutSeconds;
        private Activity activity;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
        private PhoneAuthProvider.ForceResendingToken forceResendingToken;

        private Builder(FirebaseAuth auth) {
            if (auth == null) throw new NullPointerException("FirebaseAuth is null");
            this.auth = auth;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setTimeout(Long timeout, TimeUnit unit) {
            this.timeoutSeconds = TimeUnit.SECONDS.convert(timeout, unit);
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            this.forceResendingToken = token;
            return this;
        }

        public PhoneAuthOptions build() {
            if (timeoutSeconds == null) throw new NullPointerException("No timeout: call setTimeout()");
            if (timeoutSeconds < 0 || timeoutSeconds > 120) {
                throw new IllegalArgumentException("The timeout must lie within 0-120 seconds");
            }
            if (callbacks == null) throw new NullPointerException("No callbacks: call setCallbacks()");
            if (activity == null) throw new NullPointerException("No activity: call setActivity()");
            if (phoneNumber == null || phoneNumber.isEmpty()) {
                throw new IllegalArgumentException("No phone number: call setPhoneNumber()");
            }
            return new PhoneAuthOptions(this);
        }
    }
}
