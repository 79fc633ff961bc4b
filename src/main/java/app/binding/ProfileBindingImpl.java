/*
 * Concrete binding for the profile drawer header and menu. It maps nine view slots by id, passes
 * the image and seven text views to AbstractProfileBinding, tags the root with itself and
 * invalidates. No expressions, variables or observed fields exist, so each rebind only resets the
 * dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class ProfileBindingImpl extends AbstractProfileBinding  {

    /**
     * The eight ids fill slots 1 to 8, and slot 0 is the root LinearLayout, so mapBindings is
     * asked for 9 slots.
     */
    public static final SparseIntArray sparseIds;
    public long dirtyFlags = -1L;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.iv_db_profile, 1);
        sparseIds.put(R.id.tv_db_header_name, 2);
        sparseIds.put(R.id.tv_db_header_email, 3);
        sparseIds.put(R.id.tv_right_drawable_Home, 4);
        sparseIds.put(R.id.tv_right_drawable_UnSentList, 5);
        sparseIds.put(R.id.tv_right_drawable_email_support, 6);
        sparseIds.put(R.id.tv_right_drawable_logout, 7);
        sparseIds.put(R.id.tvPoweredBy, 8);
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sparseIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows the superclass: slot 3 is the header e-mail view and slot 2 the
        // header name view, the only two the superclass keeps.
        super(bindingComponent, root, 0, (CircleImageView) objects[1], (CustomTextView) objects[3], (CustomTextView) objects[2],
                (CustomTextView) objects[8], (CustomTextView) objects[6], (CustomTextView) objects[4], (CustomTextView) objects[7], (CustomTextView) objects[5]);
        ((LinearLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0L;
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
            // No expressions are bound here, so bit 1 only marks the initial pass and
            // executeBindings() clears it.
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
        // No local fields are registered because the count is 0, so this has no change to handle.
        return false;
    }
}
