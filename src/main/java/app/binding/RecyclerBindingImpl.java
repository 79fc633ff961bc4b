/*
 * Concrete binding for the performed-activities screen that maps the root, an icon button, the
 * RecyclerView and the empty text. It also serves as the ClickHandler callback. The constructor
 * builds one click listener that wraps this binding, invalidateAll sets bit 2 and requests a
 * rebind, and executeBindings then attaches that listener to the button. A click is forwarded to
 * whatever view model is current at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.performed.PerformedActivitiesViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class RecyclerBindingImpl extends AbstractRecyclerBinding implements ClickHandler.ClickCallback {

    /**
     * Only the RecyclerView (slot 2) and the empty text (slot 3) are looked up by id. Slots 0 and
     * 1, the root and the button, have no entries here, and 4 slots are requested in total.
     */
    public static final SparseIntArray sparseIds;
    public long dirtyFlags = -1L;
    /**
     * The superclass does not expose this view, so it is held here for executeBindings to attach
     * the click listener.
     */
    public final ImageView button;
    public final View.OnClickListener clickListener;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.recyclerViewPerformedActivity, 2);
        sparseIds.put(R.id.tvDataNotFound, 3);
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIds));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 0, so no observable is registered and onFieldChange is never
        // driven.
        super(bindingComponent, root, 0, (RecyclerView) objects[2], (CustomTextView) objects[3]);
        ((RelativeLayout) objects[0]).setTag(null);
        this.button = (ImageView) objects[1];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once per binding and attached in executeBindings() only when bit 2 is set.
        // onClick ignores sourceId.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The click listener is attached only on the initial bind.
        if ((dirty & 2L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void setViewModel(PerformedActivitiesViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 1 marks a new model. executeBindings() never tests it, so setting a model changes
            // no view by itself.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field at click time, so a model set after binding is still used. With no
        // model, the click does nothing.
        PerformedActivitiesViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onIconClick();
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests the listener attachment, and it is the only bit executeBindings() acts
            // on.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change because no local fields are registered.
        return false;
    }
}
