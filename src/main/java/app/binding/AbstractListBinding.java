/*
 * Base data binding for the list layout. It exposes the layout's RecyclerView, a text view for the
 * no-data case and a public AdvertisementRepository field that subclasses fill through
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import advertisement.AdvertisementRepository;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

@SuppressWarnings("unchecked")

public abstract class AbstractListBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    /**
     * Not final, so it can be replaced at any time after construction.
     */
    public AdvertisementRepository viewModel;
    public final RecyclerView recyclerView;
    public final CustomTextView tvDataNotFound;

    public abstract void setViewModel(AdvertisementRepository advertisementRepository);

    /**
     * _localFieldCount goes to ViewDataBinding as the observed field count.
     */
    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CustomTextView tvDataNotFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvDataNotFound = tvDataNotFound;
    }

    /**
     * Inflates R.layout.activity_spu_activities_list with a null parent and attachToParent false,
     * so the caller must place the returned root in a view hierarchy itself.
     */
    public static AbstractListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_spu_activities_list, null, false);
    }
}
