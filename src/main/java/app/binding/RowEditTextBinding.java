package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

/**
 * Plain holder for an editable row. It has no binding logic, and getRoot() returns the root so the
 * whole row can be attached.
 */
public final class RowEditTextBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CustomEditText editText;

    public final ImageView icon;
    public final CustomTextView label;

    @Override
    public View getRoot() {
        return root;
    }

    public RowEditTextBinding(RelativeLayout rootView, CustomEditText etPhoneNumber,
                               ImageView ivFlag, CustomTextView tvCode) {
        this.root = rootView;
        this.editText = etPhoneNumber;
        this.icon = ivFlag;
        this.label = tvCode;
    }
}
