// A plain stand-in for Google's SMS Retriever client (play-services-auth-api-phone), which no
// registry here serves.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
