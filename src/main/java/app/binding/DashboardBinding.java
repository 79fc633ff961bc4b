/*
 * Binds the dashboard layout and turns taps on two text views into FormAction values posted to the
 * view model's action. The constructor maps six slots, passes the floating button, the header and
 * the version text to FloatingButtonBaseBinding, and keeps slots 1 and 2 as its own fields. It
 * then creates two ClickHandler listeners, which executeBindings attaches on the pass after
 * invalidateAll(). onClick reads viewModel when a tap arrives and does nothing while it is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BaseViewModel;
import app.callback.ClickHandler;
import common.FormAction;
import app.dashboard.DashboardViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class DashboardBinding extends FloatingButtonBaseBinding implements ClickHandler.ClickCallback{

    /**
     * Bit 0x1 is set when viewModel is assigned, and bit 0x2 by invalidateAll(). All bits start
     * set, so nothing counts as clean before executeBindings() runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slots 0 to 2 have no entry here. The constructor reads slot 0 as the root ScrollView and
     * slots 1 and 2 as the two clickable text views, and the highest slot, 5, fits the array size
     * of 6.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        VIEW_INDEX_MAP.put(R.id.rlDashoardHeader, 3);
        VIEW_INDEX_MAP.put(R.id.floatingButton, 4);
        VIEW_INDEX_MAP.put(R.id.tvAppVersion, 5);
    }

    public final CustomTextView spuFrequenciesView;
    public final CustomTextView advocacyView;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDEX_MAP));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the floating button, the header layout and the version text, so slots 4,
        // 3 and 5 are passed in that order.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (RelativeLayout) bindings[3]
                , (CustomTextView) bindings[5]
        );
        ((ScrollView) bindings[0]).setTag(null);
        this.spuFrequenciesView = (CustomTextView) bindings[1];
        this.spuFrequenciesView.setTag(null);
        this.advocacyView = (CustomTextView) bindings[2];
        this.advocacyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values onClick switches on. They must stay distinct and
        // match its cases. Both listeners are assigned before invalidateAll(), and
        // executeBindings() reads them.
        spuFrequenciesClickListener = new ClickHandler(this,1);
        advocacyClickListener = new ClickHandler(this,2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them inside the lock means bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Only bit 0x2 attaches the listeners. A setViewModel call sets bit 0x1, which this pass
        // clears without work because the listeners read viewModel when a tap arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.spuFrequenciesView.setOnClickListener(spuFrequenciesClickListener);
            this.advocacyView.setOnClickListener(advocacyClickListener);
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

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        // Notifies property id 2 and then schedules a rebind, because the dirty bit on its own
        // would not trigger one.
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final View.OnClickListener spuFrequenciesClickListener;


    public final View.OnClickListener advocacyClickListener;


    @Override
    public final void onClick(int sourceId, View view) {
        // An id other than 1 or 2 falls through the switch and the tap is ignored.
        switch(sourceId) {
            case 1:
                // The local is typed as BaseViewModel because only the inherited action field is
                // used.
                BaseViewModel viewModel1 = viewModel;
                if ((viewModel1 != null)) {
                    viewModel1.action.setValue(FormAction.SPU_FREQUENCIES);
                }break;
            case 2:
                BaseViewModel viewModel2 = viewModel;
                if ((viewModel2 != null)) {
                    viewModel2.action.setValue(FormAction.ADVOCACY_ACTIVITIES);
                }break;
        }
    }
}
