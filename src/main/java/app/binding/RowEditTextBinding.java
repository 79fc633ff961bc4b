package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

/**
 * Plain holder for an editable row. It has no binding logic, and a() returns the root so the whole
 * row can be attached.
 */
public final class RowEditTextBinding implements u1.a_2 {
    public final RelativeLayout root;
    public final CustomEditText editText;

    public final ImageView icon;
    public final CustomTextView label;

    @Override
    public View a() {
        return root;
    }

    public RowEditTextBinding(RelativeLayout rootView, CustomEditText edtValue,
                               ImageView ivBack, CustomTextView tvName) {
        this.root = rootView;
        this.editText = edtValue;
        this.icon = ivBack;
        this.label = tvName;
    }
}
