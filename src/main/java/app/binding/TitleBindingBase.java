/*
 * Base class for the title binding. It keeps the value field and the title text view as public
 * final fields for callers.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class TitleBindingBase extends ViewDataBinding {

    public static final int NONE;
    @NonNull
    public final CustomEditText etTitleValue;
    /**
     * Stored from the tvViewTitle argument, which TitleBinding fills with the view whose id is
     * tvViewTitleName.
     */
    @NonNull
    public final CustomTextView tvViewTitle;

    static {
        NONE = 0;
    }

    public TitleBindingBase(Object _bindingComponent, View root, int localFieldCount
        , CustomEditText etTitleValue
        , LinearLayout llFormCredentials
        , CustomTextView tvViewTitle
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.etTitleValue = etTitleValue;
        this.tvViewTitle = tvViewTitle;


    }
}
