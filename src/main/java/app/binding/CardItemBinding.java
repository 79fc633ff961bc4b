package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

@SuppressWarnings("unchecked")

public final class CardItemBinding implements ViewBinding {
    /**
     * Holds the views of one card row. getRoot returns the CardView.
     */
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

    /**
     * Views are stored in argument order: icon, arrow, title, subtitle, date.
     */
    public CardItemBinding(CardView cardView, ImageView imageView, ImageView imageView2, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3) {
        this.root = cardView;
        this.ivIcon = imageView;
        this.ivArrow = imageView2;
        this.tvTitle = customTextView;
        this.tvSubtitle = customTextView2;
        this.tvDate = customTextView3;
    }
}
