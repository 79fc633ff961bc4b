/*
 * View binding for an advertisement channel list row. The static inflate method inflates the row
 * layout, looks up the arrow image and title text by id, and builds the binding, keeping only the
 * root and the title. If either child is missing, it throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public final class RowAdvertisementChannelBinding implements ViewBinding {
    public final RelativeLayout root;

    public final CustomTextView titleView;

    public static RowAdvertisementChannelBinding inflate (LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        int id;
        ImageView ivNext;
        // Inflates without attaching and then adds the view by hand when asked. root must be
        // non-null when attachToRoot is true, or addView throws.
        View view = inflater.inflate(R.layout.row_addvertisement_channel, root, false);
        if (attachToRoot) {
            root.addView(view);
        }

        id = R.id.ivNext;
        ivNext = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivNext != null) {
            CustomTextView tvName;
            RelativeLayout rlParent = (RelativeLayout)view;
            id = R.id.tvtitleName;
            tvName = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (tvName != null) {
                return new RowAdvertisementChannelBinding(rlParent, ivNext, rlParent, tvName);
            }
        }

        // id still holds the id of the lookup that failed, so the message names the first missing
        // view, checking ivNext before tvtitleName.
        String message = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + message);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public RowAdvertisementChannelBinding(RelativeLayout rootView, ImageView arrow, RelativeLayout rlMain,
                                           CustomTextView tvName) {
        this.root = rootView;
        this.titleView = tvName;
    }
}
