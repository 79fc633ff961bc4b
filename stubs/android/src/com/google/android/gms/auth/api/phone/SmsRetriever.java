// A plain stand-in for Google's SMS Retriever API (play-services-auth-api-phone), which no registry
// here serves. A host has no SMS: the client starts and never hears a message.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
