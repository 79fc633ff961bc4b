// A plain stand-in for firebase-auth's PhoneAuthProvider, which no registry here serves. It sends no
// SMS: like the real service's test phone numbers, it accepts only the numbers listed in the setting
// PWDSPU_AUTH_TEST_NUMBERS ("+923001234567=123456,+923331234567=654321"), each with its fixed code.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    static final String SETTING = "PWDSPU_AUTH_TEST_NUMBERS";

    private PhoneAuthProvider() {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        private ForceResendingToken() {
        }
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * Reports on the main looper, later: onCodeSent with a new random verification id for a listed
     * number (again on each resend), else onVerificationFailed. A malformed setting throws here.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Map<String, String> codes = testNumbers();
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String number = e164(options.phoneNumber);
        Runnable outcome;
        if (number == null) {
            outcome = () -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "Not a phone number in international (+country code) form: " + options.phoneNumber));
        } else if (!codes.containsKey(number)) {
            outcome = () -> callbacks.onVerificationFailed(new FirebaseException(
                    "No SMS is sent here, and " + number + " is not a test number listed in " + SETTING));
        } else {
            String verificationId = UUID.randomUUID().toString();
            options.auth.pendingCodes.put(verificationId, codes.get(number));
            ForceResendingToken token = options.forceResendingToken != null
                    ? options.forceResendingToken : new ForceResendingToken();
            outcome = () -> callbacks.onCodeSent(verificationId, token);
        }
        new Handler(Looper.getMainLooper()).post(outcome);
    }

    /** The number in E.164 form, or null when it is not an international number. */
    private static String e164(String number) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(number, null), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }

    private static Map<String, String> testNumbers() {
        Map<String, String> codes = new HashMap<>();
        String setting = System.getenv(SETTING);
        if (setting == null) return codes;
        for (String entry : setting.split(",")) {
            if (entry.trim().isEmpty()) continue;
            String[] pair = entry.split("=", -1);
            String number = pair.length == 2 ? e164(pair[0].trim()) : null;
            if (number == null || pair[1].trim().isEmpty()) {
                throw new IllegalStateException(SETTING + ": '" + entry + "' is not +number=code");
            }
            codes.put(number, pair[1].trim());
        }
        return codes;
    }
}
