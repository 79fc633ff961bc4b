/*
 * Holds the views of one card row: an icon, an arrow and three text views, all built by the caller
 * from already inflated views. getRoot returns the CardView, so the holder can be used wherever a
 * ViewBinding is expected.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

@SuppressWarnings("unchecked")

public final class CardItemBinding implements ViewBinding {
    public final CardView root;
    public final ImageView ivIcon;
    public final ImageView ivArrow;
    public final CustomTextView tvTitle;
    public final CustomTextView tvSubtitle;
    public final CustomTextView tvDate;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }

    public CardItemBinding(CardView root, ImageView ivIcon, ImageView ivArrow, CustomTextView tvTitle, CustomTextView tvSubtitle, CustomTextView tvDate) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
    }
}
