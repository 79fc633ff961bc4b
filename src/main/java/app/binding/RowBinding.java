package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

/**
 * Holder for a two-line row. The arrow icon and inner layout are accepted but not kept, leaving
 * root, title and subtitle.
 */
public final class RowBinding implements u1.a_2 {
    public final RelativeLayout root;

    public final CustomTextView titleView;

    public final CustomTextView subtitleView;

    @Override
    public View a() {
        return root;
    }
    public RowBinding(RelativeLayout rootView, ImageView ivNext, RelativeLayout rlMain,
                       CustomTextView tvTitleName, CustomTextView tvSubTitleName) {
        this.root = rootView;
        this.titleView = tvTitleName;
        this.subtitleView = tvSubTitleName;
    }
}
