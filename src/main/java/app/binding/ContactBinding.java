/*
 * Binds the contact form layout and routes two taps into the ContactViewModel. The constructor
 * maps ten slots, hands eight views to ContactFormBindingBase, keeps the image in slot 1 as
 * ivSubmit, and creates two ClickHandler listeners. executeBindings attaches them on the pass that
 * follows invalidateAll(). onClick reads the viewModel field only when a tap arrives, so a later
 * setViewModel call takes effect without re-attaching anything. setVariable accepts nothing, so
 * the view model can only be set through setViewModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.BaseViewModel;
import app.callback.ClickHandler;
import common.FormAction;
import app.contact.ContactViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class ContactBinding extends ContactFormBindingBase implements ClickHandler.ClickCallback{

    /**
     * Bit 0x1 is set when viewModel is assigned, and bit 0x2 by invalidateAll(). All bits start
     * set.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slots 0, 1 and 2 have no entry here. The constructor reads them as the root ScrollView,
     * ivSubmit and the submit text view, and slot 9 is the highest, which fits the array size of
     * 10.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        VIEW_INDEX_MAP.put(R.id.llFormCredentials, 3);
        VIEW_INDEX_MAP.put(R.id.etFirstName, 4);
        VIEW_INDEX_MAP.put(R.id.etLastName, 5);
        VIEW_INDEX_MAP.put(R.id.etEmail, 6);
        VIEW_INDEX_MAP.put(R.id.etPhoneNumber, 7);
        VIEW_INDEX_MAP.put(R.id.spModule, 8);
        VIEW_INDEX_MAP.put(R.id.etMessage, 9);
    }

    public final ImageView ivSubmit;

    public ContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDEX_MAP));
    }

    private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot order. For
        // example, slot 6 goes to etEmail and slot 4 goes to etFirstName.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomEditText) bindings[6]
                , (CustomEditText) bindings[4]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[9]
                , (CustomEditText) bindings[7]
                , (LinearLayout) bindings[3]
                , (Spinner) bindings[8]
        );
        // Each mapped view has its tag cleared once it is in the array, so later code sees a null
        // tag on it.
        this.submitButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.ivSubmit = (ImageView) bindings[1];
        this.ivSubmit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 calls submit() directly, while id 2 posts FormAction.SUBMIT to action. The ids must
        // match the cases in onClick.
        submitClickListener = new ClickHandler(this, 1);
        callbackListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock and then acted on outside it. A change
        // that arrives during the pass therefore sets fresh bits and schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Only bit 0x2 is tested, so bit 0x1 from setViewModel is cleared without further work.
        // Because the flags start as all ones, the first pass also passes this test.
        if ((dirtyFlags & 0x2L) != 0) {
            // submitButton gets the id 2 listener and ivSubmit gets the id 1 listener.
            this.submitButton.setOnClickListener(callbackListener);
            this.ivSubmit.setOnClickListener(submitClickListener);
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
        // Case 0 and the fall-through both return false, so no field change ever requests a rebind
        // here.
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void setViewModel(ContactViewModel viewModel) {
        this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        // Observers of this binding are told that property id 2 changed. requestRebind then
        // schedules executeBindings, because setting the dirty bit on its own does not schedule a
        // pass.
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final View.OnClickListener submitClickListener;


    public final View.OnClickListener callbackListener;


    @Override
    public final void onClick(int sourceId, View view) {
        // An id that matches neither case falls through the switch and the tap is ignored.
        switch(sourceId) {
            case 1:
                // Case 1 needs the ContactViewModel type for submit(), while case 2 needs only
                // BaseViewModel's action. Either way a null view model makes the click do
                // nothing.
                ContactViewModel contactViewModel = viewModel;
                if ((contactViewModel) != null) {
                    contactViewModel.submit();}break;
            case 2:
                BaseViewModel baseViewModel = viewModel;
                if ((baseViewModel != null)) {
                    baseViewModel.action.setValue(FormAction.SUBMIT);
                }break;
        }
    }
}
