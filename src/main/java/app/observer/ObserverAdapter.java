/*
 * One observer class serves two LiveData uses, chosen by kind. Kind 8 passes the value to a
 * NotificationActivity's empty state, and kind 9 shows or hides a BaseActivity's loader. Any other
 * kind ignores the value.
 */
package app.observer;

import androidx.lifecycle.Observer;

import pk.valletia.gov.pwdspu.view.activity.base.BaseActivity;
import pk.valletia.gov.pwdspu.view.activity.notification.NotificationActivity;

/**
 * The target's type must match kind: 8 the notifications' empty state, 9 a screen's loader.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ObserverAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 8:
                ((NotificationActivity) target).showEmptyState((Boolean) value);
                return;
            case 9: {
                BaseActivity activity = (BaseActivity) target;
                // Unboxing throws on null, so the observed LiveData must carry only true or false.
                if ((Boolean) value)
                    activity.showLoader();
                else
                    activity.hideLoader();
                return;
            }
        }
    }
}
