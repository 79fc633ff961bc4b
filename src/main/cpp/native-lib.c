/*
 * native-lib: the values BaseApplication reads at start (the backend's base and API URLs, the keys
 * it sends to the backend, the two crypto keys). Each comes from a setting in the environment, so
 * that no key is kept in the app: PWDSPU_BASE_URL, PWDSPU_API_URL, PWDSPU_HASH_KEY,
 * PWDSPU_SERVER_KEY, PWDSPU_CRYPTO, PWDSPU_CRYPTO2. An unset setting gives "".
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value != NULL ? value : "");
}

#define SETTING(method, name) \
    JNIEXPORT jstring JNICALL \
    Java_pk_valletia_gov_pwdspu_view_activity_base_BaseApplication_##method(JNIEnv *env, jclass cls) { \
        return setting(env, name); \
    }

SETTING(baseUrl, "PWDSPU_BASE_URL")
SETTING(apiUrl, "PWDSPU_API_URL")
SETTING(hashKey, "PWDSPU_HASH_KEY")
SETTING(securityKey, "PWDSPU_SERVER_KEY")
SETTING(crypto, "PWDSPU_CRYPTO")
SETTING(crypto2, "PWDSPU_CRYPTO2")
