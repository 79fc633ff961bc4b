// A plain stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException, which no registry
// here serves: a malformed phone number, or a wrong code or verification id.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
