// A plain stand-in for firebase-auth's AuthResult, which no registry here serves: the result type
// of a successful FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public interface AuthResult {
}
