/*
 * Makes an 11-character key from a package name and a signature digest string. The two are joined
 * with a space and hashed with SHA-256, and the first 9 bytes are Base64-encoded without padding
 * or line breaks, then cut to 11 characters. The result is saved under KEY_HASH through
 * PrefsStore, replacing any earlier value, and returned. Null is returned only when SHA-256 is
 * unavailable.
 */
package common;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public  class KeyHashGenerator extends ContextWrapper {

    public KeyHashGenerator(Context base) {
        super(base);
    }

    public static String generateKeyHash(String packageName, String signatureDigest, Context context) {
        String value = packageName + " " + signatureDigest;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(value.getBytes(StandardCharsets.UTF_8));

            byte[] digest = md.digest();
            //taking first 9 bytes causes the resulting base64 string becomes up to 12 bytes
            //first 11 bytes are taken for final string
            int numBytes = 9;

            byte[] hash = Arrays.copyOfRange(digest, 0, numBytes);
            String base64String = Base64.encodeToString(
                    hash, Base64.NO_WRAP | Base64.NO_PADDING);
            String hashedString = base64String.substring(0, 11);
            PrefsStore.putString(context,hashedString, "KEY_HASH");
            return hashedString;
        } catch (NoSuchAlgorithmException ignored) {
            //nothing to do
        }

        return null;
    }

}
