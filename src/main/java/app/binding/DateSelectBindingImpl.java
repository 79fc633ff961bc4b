/*
 * Concrete binding for the date-select layout that maps its views by id, hands them to
 * AbstractDateSelectBinding and binds no expressions. Construction maps the views, tags the root
 * with this binding and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings later only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class DateSelectBindingImpl extends AbstractDateSelectBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slot 0 holds the root
     * RelativeLayout, which has no entry here, so four slots are requested for three ids.
     */
    public static final SparseIntArray sparseIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before
     * invalidateAll() runs.
     */
    public long dirtyFlags = -1L;
    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.tvViewTitleName, 1);
        sparseIds.put(R.id.llSelectDate, 2);
        sparseIds.put(R.id.tvSelectDate, 3);
    }

    public DateSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIds));
    }
    private DateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 2 becomes dateLayout, slot 3 the date view and slot 1 the title view, in the
        // superclass parameter order.
        super(bindingComponent, root, 0, (LinearLayout) objects[2], (CustomTextView) objects[3], (CustomTextView) objects[1]);
        ((RelativeLayout) objects[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
        // Bit 1 only marks the initial pass. This binding has no expressions, so executeBindings()
        // just clears it.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
