/*
 * A ViewBinding for a form's video attachment row. getRoot returns the RelativeLayout given at
 * construction, and imageView is the one child view the binding exposes.
 */
package videoview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

/**
 * The views of a form's item_view_video_clip_view row; the image shows the attachment.
 */
public final class VideoAttachBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imageView;

    public VideoAttachBinding(RelativeLayout root, ImageView imageView, LinearLayout formLayout, LinearLayout attachLayout, CustomTextView titleView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        // Returns the same root instance on every call.
        return root;
    }
}
