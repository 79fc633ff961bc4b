/*
 * Holds the views of a form layout with a spinner and an image attachment row, plus the
 * FormViewModel its buttons act on, and inflates that layout. CredentialFormBinding passes its
 * mapped views to the constructor in this parameter order. It also implements setViewModel,
 * storing into viewModel, which its click handlers read at each click.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import form.FormViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class FormSpinnerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Null until setViewModel runs; clicks in CredentialFormBinding are ignored while it is null.
     */
    public FormViewModel viewModel;

    public final CustomTextView saveButton;
    public final CustomTextView submitButton;
    public final ImageView attachImageIcon;
    public final ImageView backIcon;
    public final LinearLayout attachImageLayout;
    public final LinearLayout formLayout;
    /**
     * No binding code sets an adapter or a selection on the spinner, so callers fill and read it
     * directly.
     */
    public final AppCompatSpinner spinner;
    public final CustomTextView headingText;

    /**
     * dropdownIcon, headerContainer, buttonsLayout, subHeadingText and attachTitleText are
     * accepted but not kept. Only the eight views below are stored.
     */
    public FormSpinnerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomTextView saveButton, CustomTextView submitButton, ImageView attachImageIcon, ImageView backIcon,
                                     ImageView dropdownIcon, LinearLayout headerContainer, LinearLayout attachImageLayout,
                                     LinearLayout buttonsLayout, LinearLayout formLayout,
                                     AppCompatSpinner spinner, CustomTextView headingText, CustomTextView subHeadingText, CustomTextView attachTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.attachImageIcon = attachImageIcon;
        this.backIcon = backIcon;
        this.attachImageLayout = attachImageLayout;
        this.formLayout = formLayout;
        this.spinner = spinner;
        this.headingText = headingText;
    }

    public abstract void setViewModel(FormViewModel viewModel);

    /**
     * Inflates with no parent and without attaching; the caller must attach the returned root.
     */
    public static FormSpinnerBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_submit_advocacy, null, false);
    }
}
