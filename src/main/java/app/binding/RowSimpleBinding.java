/*
 * View binding holder for a single-title row that keeps the root layout and title text view, drops
 * the arrow image and inner layout, and returns the root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public final class RowSimpleBinding implements ViewBinding {
    public final RelativeLayout root;

    public final CustomTextView titleView;

    @Override
    public View getRoot() {
        return root;
    }
    public RowSimpleBinding(RelativeLayout rootView, ImageView ivNext, RelativeLayout rlMain,
                             CustomTextView tvName) {
        this.root = rootView;
        this.titleView = tvName;
    }
}
