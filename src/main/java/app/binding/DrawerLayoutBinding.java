/*
 * Abstract base for a drawer screen binding. It keeps the DrawerLayout and the bindings of two
 * included layouts, the main content and the left menu, as final fields for subclasses such as
 * MainDrawerBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerLayoutBinding extends ViewDataBinding {

    public static final int NONE;
    @NonNull
    public final FloatingButtonBaseBinding contentMain;
    @NonNull
    public final AbstractProfileBinding leftDrawerMenu;
    @NonNull
    public final DrawerLayout drawerLayout;

    static {
        NONE = 0;
    }

    /**
     * The parameter order is drawerLayout, contentMain, leftDrawerMenu. MainDrawerBinding passes
     * bindings slots 0, 1 and 2 in that order.
     */
    public DrawerLayoutBinding(Object _bindingComponent, View root, int localFieldCount
        , DrawerLayout drawerLayout
        , FloatingButtonBaseBinding contentMain
        , AbstractProfileBinding leftDrawerMenu
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentMain = contentMain;
        this.leftDrawerMenu = leftDrawerMenu;


    }
}
