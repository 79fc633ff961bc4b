/*
 * Concrete binding for the sign-up layout with no data expressions. It maps the form's views and
 * hands them to AbstractSignUpBinding, and its binding pass only clears a flag. onFieldChange and
 * setVariable report nothing handled, and setViewModel keeps no reference to its argument.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.phone.PhoneVerifyViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomPhoneNumber;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

@SuppressWarnings("unchecked")

public class SignUpBinding extends AbstractSignUpBinding {
    /**
     * Maps ten view ids to slots 1 to 10 of the 11-slot array from mapBindings. The constructor
     * reads slot 0 as the root ScrollView.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        idToIndex.put(R.id.ll_signup_form, 1);
        idToIndex.put(R.id.et_name, 2);
        idToIndex.put(R.id.et_cnic, 3);
        idToIndex.put(R.id.et_email, 4);
        idToIndex.put(R.id.et_phone, 5);
        idToIndex.put(R.id.et_password, 6);
        idToIndex.put(R.id.iv_eye, 7);
        idToIndex.put(R.id.et_confirm_password, 8);
        idToIndex.put(R.id.iv_confirm_eye, 9);
        idToIndex.put(R.id.btn_sign_in, 10);
    }

    public SignUpBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, idToIndex));
    }

    // Views are looked up once and handed to the superclass constructor.
    private SignUpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, since nothing is registered for change notification.
        super(bindingComponent, view, 0, (CustomTextView) bindings[10], (CustomEditText) bindings[3], (CustomEditText) bindings[8], (CustomEditText) bindings[4], (CustomEditText) bindings[2], (CustomEditText) bindings[6], (CustomPhoneNumber) bindings[5], (ImageView) bindings[9], (ImageView) bindings[7], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 2 and schedules a pass that simply clears it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No views are written. Clearing the flag under the lock is all a pass does, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // After construction, invalidateAll is the only place that sets a nonzero flag.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so field changes never request a rebind.
        return false;
    }

    @Override // app.binding.AbstractSignUpBinding
    public void setViewModel(PhoneVerifyViewModel phoneVerifyViewModel) {
    }
}
