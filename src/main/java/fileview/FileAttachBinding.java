/*
 * Keeps the views of a file-select row for view binding: the constructor stores the root layout
 * and the image view, and getRoot returns that root so the inflated row can be attached to its
 * parent.
 */
package fileview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

/**
 * The views of a form's item_view_file_select row; the image shows the attachment.
 */
public final class FileAttachBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imageView;

    public FileAttachBinding(RelativeLayout root, ImageView imageView, LinearLayout attachLayout, LinearLayout formLayout, CustomTextView titleView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
