package splashmodel;

import common.PrefsStore;
import pk.valletia.gov.pwdspu.view.activity.base.BaseApplication;
import pk.valletia.gov.pwdspu.view.activity.splash.SplashActivity;

/**
 * The user agreed to the disclosure: it is not shown again, and the start goes on.
 */
public class DisclosureCallback {
    public final SplashActivity activity;

    public DisclosureCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public void onAgree() {
        PrefsStore.putBoolean(BaseApplication.instance, true, "is_consent_shown");
        activity.showDisclosureDialog();
    }
}
