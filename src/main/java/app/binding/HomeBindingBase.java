/*
 * Base class for home screen bindings. It takes eleven views and keeps five of them as public
 * fields: the dial icon, the loader, the list, the news list and the no-data text. It also holds
 * the bindable homeFragment that the subclass's tap handling reads, and leaves setHomeFragment
 * abstract so the subclass can mark itself dirty and notify.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pk.valletia.gov.pwdspu.utility.widget.AutoScrollRecyclerView;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;
import pk.valletia.gov.pwdspu.view.fragment.home.HomeFragment;

public abstract class HomeBindingBase extends ViewDataBinding {

    public static final int NONE;
    /**
     * dialIcon is annotated nullable, unlike the other stored views.
     */
    @Nullable
    public final ImageView dialIcon;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AutoScrollRecyclerView recyclerviewNews;
    @NonNull
    public final CustomTextView tvNoData;
    /**
     * Null until setHomeFragment runs. While it is null, both of HomeBinding's taps do nothing.
     */
    @Bindable
    public HomeFragment homeFragment;

    static {
        NONE = 0;
    }

    /**
     * The parameter order, not the slot order, decides where each view lands. For example,
     * HomeBinding passes slot 2 as dialIcon and slot 11 as recyclerviewNews.
     */
    public HomeBindingBase(Object _bindingComponent, View root, int localFieldCount
        , ImageView dialIcon
        , ProgressBar loader
        , ProgressBar loaderNews
        , RecyclerView recyclerView
        , AutoScrollRecyclerView recyclerviewNews
        , RelativeLayout rlData
        , RelativeLayout rlNews
        , CustomTextView tvNoData
        , CustomTextView tvNoDataNews
        , CustomTextView tvTitle
        , CustomTextView tvViewAll
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.dialIcon = dialIcon;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.recyclerviewNews = recyclerviewNews;
        this.tvNoData = tvNoData;


    }

    public abstract void setHomeFragment(@Nullable HomeFragment homeFragment);
}
