// A plain stand-in for firebase-auth's PhoneAuthCredential, which no registry here serves: a
// verification id paired with the code typed for it (made by PhoneAuthProvider.getCredential).
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
