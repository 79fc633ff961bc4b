// A plain stand-in for firebase-auth's FirebaseAuth, which no registry here serves. It keeps the
// codes of the verifications that PhoneAuthProvider started and signs in a credential whose code
// matches; there is no server and no user account.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {
    private static final Map<FirebaseApp, FirebaseAuth> INSTANCES = new HashMap<>();

    /** Verification id -> the code that verification accepts. */
    final Map<String, String> pendingCodes = new ConcurrentHashMap<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app, a -> new FirebaseAuth());
    }

    /**
     * Completes on the main looper: successfully when the credential's code is the one of its
     * verification id (which is then used up), otherwise with FirebaseAuthInvalidCredentialsException.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            String expected = credential.verificationId == null ? null
                    : pendingCodes.get(credential.verificationId);
            if (expected == null) {
                source.setException(new FirebaseAuthInvalidCredentialsException(
                        "Unknown or used verification id: " + credential.verificationId));
            } else if (!expected.equals(credential.smsCode)) {
                source.setException(new FirebaseAuthInvalidCredentialsException(
                        "The code does not match the one sent for this verification id"));
            } else {
                pendingCodes.remove(credential.verificationId);
                source.setResult(new AuthResult() {
                });
            }
        });
        return source.getTask();
    }
}
