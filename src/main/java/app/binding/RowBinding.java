/*
 * View binding holder for a row with a title and a subtitle. The constructor keeps the root and
 * both text views, drops the arrow image and inner layout, and getRoot returns the stored root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public final class RowBinding implements ViewBinding {
    public final RelativeLayout root;

    public final CustomTextView titleView;

    public final CustomTextView subtitleView;

    @Override
    public View getRoot() {
        return root;
    }
    public RowBinding(RelativeLayout rootView, ImageView ivNext, RelativeLayout rlMain,
                       CustomTextView tvTitleName, CustomTextView tvSubTitleName) {
        this.root = rootView;
        this.titleView = tvTitleName;
        this.subtitleView = tvSubTitleName;
    }
}
