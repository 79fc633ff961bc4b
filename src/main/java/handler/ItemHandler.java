/*
 * Observes a LiveData value and forwards it as a Boolean to showEmptyState on the target, which
 * must be an UnSentActivity or the cast throws ClassCastException.
 */
package handler;

import androidx.lifecycle.Observer;

import pk.valletia.gov.pwdspu.view.activity.unSent.UnSentActivity;

/**
 * Kind 11: whether the unsent list is empty.
 */
public final class ItemHandler implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ItemHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((UnSentActivity) target).showEmptyState((Boolean) value);
    }
}
