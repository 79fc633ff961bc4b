/*
 * Reacts to LiveData events for two screens, picked by kind: under 6 the target is cast to
 * DashboardActivity and a FormAction opens a listing screen or shows the no-connection message,
 * under 7 it is cast to ForgotPasswordActivity and the value is read as an Integer code. A target
 * or value of the wrong type makes a cast throw ClassCastException, and any other kind does
 * nothing.
 */
package observer;

import androidx.lifecycle.Observer;

import common.FormAction;
import navigation.Navigator;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.view.activity.advertisementChanel.listing.SPUfrequenciesListActivity;
import pk.valletia.gov.pwdspu.view.activity.advocacyActivities.AdvocacyListActivity;
import pk.valletia.gov.pwdspu.view.activity.dashboard.DashboardActivity;
import pk.valletia.gov.pwdspu.view.activity.forgotPassword.ForgotPasswordActivity;

/**
 * The target's type must match kind: 6 the dashboard's actions, 7 the forgot-password result
 * codes.
 */
public final class EventObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public EventObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 6: {
                DashboardActivity activity = (DashboardActivity) target;
                // A null value throws NullPointerException at this switch; a FormAction other than
                // the three below does nothing.
                switch ((FormAction) value) {
                    case SPU_FREQUENCIES:
                        Navigator.navigate(activity, SPUfrequenciesListActivity.class, false);
                        break;
                    case ADVOCACY_ACTIVITIES:
                        Navigator.navigate(activity, AdvocacyListActivity.class, false);
                        break;
                    case INTERNET_CONNECTION:
                        activity.hideLoader();
                        activity.showMessageDialog(activity.getResources().getString(R.string.check_internet_connection), false);
                        break;
                }
                return;
            }
            case 7: {
                // 7: send the verification code again.
                ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                // Unboxing a null value here throws NullPointerException; codes other than 7 and 4
                // are ignored.
                if ((Integer) value == 7)
                    activity.onRecoverClick(activity.binding.getRoot());
                // 4: the header's back icon (RecoverBinding).
                else if ((Integer) value == 4)
                    activity.finish();
                return;
            }
        }
    }
}
