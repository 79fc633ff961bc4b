/*
 * Concrete binding for a notification list screen with a toolbar, back button, title, data layout,
 * RecyclerView and no-data text. It maps the seven views by id, passes them to ListScreenBinding,
 * tags the root with itself and invalidates. Because no expressions or variables are bound,
 * executeBindings only clears the dirty flags and setViewModel ignores its argument.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class ListBindingImpl extends ListScreenBinding  {

    /**
     * The six ids fill slots 1 to 6, and slot 0 is the root LinearLayout, which is not in this
     * table, giving the count of 7 passed to mapBindings.
     */
    public static final SparseIntArray sparseIds;
    public long dirtyFlags = -1L;
    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.rl_toolbar, 1);
        sparseIds.put(R.id.iv_back, 2);
        sparseIds.put(R.id.tv_title, 3);
        sparseIds.put(R.id.ll_data, 4);
        sparseIds.put(R.id.recyclerView, 5);
        sparseIds.put(R.id.tv_no_data, 6);
    }

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sparseIds));
    }
    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ImageView) objects[2], (LinearLayout) objects[4], (RecyclerView) objects[5],
                (LinearLayout) objects[0], (RelativeLayout) objects[1], (CustomTextView) objects[6], (CustomTextView) objects[3]);
        // container is the root LinearLayout from slot 0, and its tag is cleared once mapping is
        // done.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void setViewModel(NotificationViewModel viewModel) {

    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag used here, and executeBindings() clears it without touching
            // any view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, reporting that no variable was bound.
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
