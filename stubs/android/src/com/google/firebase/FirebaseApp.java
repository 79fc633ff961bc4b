// A plain stand-in for firebase-common's FirebaseApp, which no registry here serves: only the
// default app, which FirebaseAuth instances are keyed by.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
