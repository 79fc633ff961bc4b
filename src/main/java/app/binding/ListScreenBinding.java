/*
 * Abstract data binding for a list screen that keeps the root container, data layout, RecyclerView
 * and no-data text view as public final fields. The back button, toolbar and title view are
 * accepted but not stored. Subclasses implement setViewModel for a NotificationViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationViewModel;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
                                LinearLayout llData, RecyclerView recyclerView, LinearLayout root, RelativeLayout rlToolbar,
                                CustomTextView tvNoData, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = root;
        this.recyclerView = recyclerView;
        this.dataLayout = llData;
        this.noDataView = tvNoData;
    }

    public static final int UNUSED_FLAG = 0;
    /**
     * This is the view whose tag ListBindingImpl clears after construction.
     */
    public final LinearLayout container;
    public final LinearLayout dataLayout;
    public final RecyclerView recyclerView;
    public final CustomTextView noDataView;
    public abstract void setViewModel( NotificationViewModel viewModel);
}
