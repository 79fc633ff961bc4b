/*
 * Binds a layout made of a RelativeLayout root, a form container, a title text view and a value
 * field, with no variables, listeners or observed fields. The constructor maps four slots, passes
 * three views to TitleBindingBase and then invalidates. setVariable and onFieldChange always
 * return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class TitleBinding extends TitleBindingBase {

    /**
     * Only bit 0x1 is used, and it is set by invalidateAll(). All bits start set until
     * executeBindings() clears them.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slot 0 is the root RelativeLayout and has no entry here. Slots 1 to 3 fill an array of size
     * 4.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        VIEW_INDEX_MAP.put(R.id.llFormCredentials, 1);
        VIEW_INDEX_MAP.put(R.id.tvViewTitleName, 2);
        VIEW_INDEX_MAP.put(R.id.etTitleValue, 3);
    }

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_INDEX_MAP));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the value field, the container and the title view in that order, so slots
        // 3, 1 and 2 are passed.
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[3]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so executeBindings() only clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including the all-ones start value, until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings. Without it, the flag would stay set and
        // hasPendingBindings would keep returning true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
