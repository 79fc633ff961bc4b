/*
 * Binds the account-recovery form layout and reacts to a tap on its icon. The constructor maps
 * five slots, passes the recover button, phone field and form container to RecoverBindingBase,
 * keeps slot 1 as ivIcon, and creates a single ClickHandler with id 1. executeBindings attaches
 * that listener after invalidateAll(). A tap posts 4 to the view model's result, reading
 * recoverViewModel when the tap arrives and skipping the post while it is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.BaseViewModel;
import app.callback.ClickHandler;
import app.forgotpassword.ForgotPasswordViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomPhoneNumber;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class RecoverBinding extends RecoverBindingBase implements ClickHandler.ClickCallback{

    /**
     * Bit 0x1 is set when recoverViewModel is assigned, and bit 0x2 by invalidateAll(). All bits
     * start set.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slots 0 and 1 have no entry here. The constructor reads them as the root ScrollView and
     * ivIcon, and the highest slot, 4, fits the array size of 5.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        VIEW_INDEX_MAP.put(R.id.ll_forgot_password_form, 2);
        VIEW_INDEX_MAP.put(R.id.et_phone, 3);
        VIEW_INDEX_MAP.put(R.id.btnRecover, 4);
    }

    public final ImageView ivIcon;

    public RecoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEX_MAP));
    }

    private RecoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to btnRecover, slot 3 to etPhone and slot 2 to llForm, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[4]
                , (CustomPhoneNumber) bindings[3]
                , (LinearLayout) bindings[2]
        );
        ((ScrollView) bindings[0]).setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock keeps bits that are set during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // The listener is attached only on the pass after invalidateAll(). The view model is read
        // at click time, so a setter call needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivIcon.setOnClickListener(backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    /**
     * Sets bit 0x1, notifies property id 2 and schedules a rebind. Only bit 0x2 attaches the
     * listener, so that pass does no view work.
     */
    @Override
    public void setRecoverViewModel(ForgotPasswordViewModel recoverViewModel) {
        this.recoverViewModel = recoverViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final View.OnClickListener backClickListener;


    @Override
    public final void onClick(int sourceId, View view) {
        // only one listener is registered, so the id is not checked
        BaseViewModel viewModel = recoverViewModel;
        if ((viewModel != null)) {
            viewModel.result.setValue(4);
        }
    }
}
