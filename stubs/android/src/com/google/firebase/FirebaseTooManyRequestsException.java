// A plain stand-in for firebase-common's FirebaseTooManyRequestsException, which no registry here
// serves. (Its superclass FirebaseException is the real one, from play-services-basement.)
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
