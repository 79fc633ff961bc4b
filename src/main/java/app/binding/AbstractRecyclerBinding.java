/*
 * Abstract data binding for a list screen that holds a RecyclerView and an empty-state text view
 * as public final fields, with an abstract setViewModel for a PerformedActivitiesViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.performed.PerformedActivitiesViewModel;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    /**
     * Starts null. RecyclerBindingImpl.setViewModel assigns it, and its click handler reads it on
     * each click.
     */
    public PerformedActivitiesViewModel viewModel;
    public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewPerformedActivity,
                                      CustomTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerViewPerformedActivity;
        this.emptyText = tvEmpty;
    }

    public static final int RECYCLER_FLAG = 0;
    public final RecyclerView recyclerView;
    public final CustomTextView emptyText;
    public abstract void setViewModel( PerformedActivitiesViewModel viewModel);
}
