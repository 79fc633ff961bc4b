// A plain stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging), which no
// registry here serves. No network: a subscription to a well-formed topic name succeeds on the main
// thread.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.regex.Pattern;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9_.~%-]{1,900}");

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Completes on the main looper: with null, or with IllegalArgumentException for a bad name. */
    public Task<Void> subscribeToTopic(String topic) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            String name = topic != null && topic.startsWith("/topics/") ? topic.substring(8) : topic;
            if (name != null && TOPIC.matcher(name).matches()) {
                source.setResult(null);
            } else {
                source.setException(new IllegalArgumentException("Invalid topic name: " + topic));
            }
        });
        return source.getTask();
    }
}
