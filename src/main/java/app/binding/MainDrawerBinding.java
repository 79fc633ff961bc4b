/*
 * Binds a drawer screen built from a DrawerLayout root and two included layouts, content_main and
 * left_drawer_menu, whose bindings mapBindings returns in slots 1 and 2. It has no variables of
 * its own and mainly forwards work to the two includes. invalidateAll and executeBindings are
 * passed on to both, hasPendingBindings asks both, and a change in either include sets a dirty bit
 * here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import pk.valletia.gov.pwdspu.R;

public class MainDrawerBinding extends DrawerLayoutBinding {

    /**
     * Bit 0x1 marks a contentMain change, 0x2 a leftDrawerMenu change, and 0x4 is set by
     * invalidateAll(). All bits start set.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Describes the included layouts to mapBindings. The size of 3 matches the three binding
     * slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    public MainDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // The view index map is null, so every slot is filled through INCLUDES or the root rather
        // than through view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed local fields are id 0 for contentMain and id 1 for leftDrawerMenu,
        // matching the cases in onFieldChange().
        super(bindingComponent, root, 2
                , (DrawerLayout) bindings[0]
                , (FloatingButtonBaseBinding) bindings[1]
                , (AbstractProfileBinding) bindings[2]
        );
        this.drawerLayout.setTag(null);
        // Registers each include as contained in this binding, so its rebinds run through this
        // one.
        setContainedBinding(contentMain);
        setContainedBinding(leftDrawerMenu);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        String[] includeLayouts = new String[] {"content_main", "left_drawer_menu"};
        int[] includeIds = new int[] {1, 2};
        int[] layoutIds = new int[] {R.layout.content_main, R.layout.left_drawer_menu};
        // Index 0 is the view that holds the includes, here the DrawerLayout root. includeIds 1
        // and 2 are the slots the included bindings fill, in the same order as the layout names.
        INCLUDES.setIncludes(0, includeLayouts, includeIds, layoutIds);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // The flags are cleared without checking any bits, and then both includes run their own
        // pending bindings, content first.
        executeBindingsOn(contentMain);
        executeBindingsOn(leftDrawerMenu);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are 0.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (leftDrawerMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 stays set here, and both include bits are cleared. Each include resets
                // its own state through its invalidateAll().
                mDirtyFlags = 0x4L;
        }
        contentMain.invalidateAll();
        leftDrawerMenu.invalidateAll();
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
            // Local field 0 is contentMain and local field 1 is leftDrawerMenu. Any other id
            // returns false.
            return onChangeContentMain((FloatingButtonBaseBinding) variable, fieldId);
        case 1 :
            return onChangeLeftDrawerMenu((AbstractProfileBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(FloatingButtonBaseBinding contentMain, int fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Any other
            // field id returns false and changes nothing.
            switch (fieldId) {
                case 0 :{
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        return false;
    }
    private boolean onChangeLeftDrawerMenu(AbstractProfileBinding leftDrawerMenu, int fieldId) {
            // This mirrors the contentMain handler but sets bit 0x2 for the left menu.
            switch (fieldId) {
                case 0 :{
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
        return false;
    }
}
