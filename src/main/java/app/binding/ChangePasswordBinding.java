/*
 * Binds the change-password layout to the view fields that EditFormBinding takes. The constructor
 * maps the view tree into a ten-slot array, passes nine of those views to the parent constructor,
 * tags the root with this binding and then invalidates. It holds no variables and observes no
 * fields, so setVariable and onFieldChange always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;

public class ChangePasswordBinding extends EditFormBinding  {

    /**
     * All bits start set, so hasPendingBindings() reports pending work from construction until
     * executeBindings() clears the flags. invalidateAll() narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each layout id is mapped to its slot in the bindings array. Slot 0 has no entry and is the
     * root LinearLayout, and the highest slot, 9, fits the array size of 10 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        VIEW_INDEX_MAP.put(R.id.ll_change_passwprd_form, 1);
        VIEW_INDEX_MAP.put(R.id.llOldPassword, 2);
        VIEW_INDEX_MAP.put(R.id.etOldPassword, 3);
        VIEW_INDEX_MAP.put(R.id.ivEyeOldPass, 4);
        VIEW_INDEX_MAP.put(R.id.etNewPassword, 5);
        VIEW_INDEX_MAP.put(R.id.ivEyeNewPass, 6);
        VIEW_INDEX_MAP.put(R.id.etConfirmNewPassword, 7);
        VIEW_INDEX_MAP.put(R.id.ivEyeConfirmNewPass, 8);
        VIEW_INDEX_MAP.put(R.id.btnChangePassword, 9);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDEX_MAP));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the view
        // type in the layout, or construction fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (CustomEditText) bindings[7]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so executeBindings() only clears the flags.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value, so a binding that
            // has never run reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings. Without it, the flag set above would stay set
        // and hasPendingBindings would keep returning true.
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
