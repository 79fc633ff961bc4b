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

/**
 * Base for spinner form layouts. Subclasses set viewModel through setViewModel.
 */
public abstract class FormSpinnerBaseBinding extends ViewDataBinding {
    /**
     * No observable fields, so subclasses pass 0 as the local field count.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public FormViewModel viewModel;

    public final CustomTextView headerText;
    public final CustomTextView subheaderText;
    public final ImageView backArrowIcon;
    public final ImageView refreshIcon;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final AppCompatSpinner spinner;
    public final CustomTextView labelText;

    /**
     * dropdownIcon, headerContainer, formSecondContainer, descriptionText and titleText are
     * accepted but not kept. Only the eight views below are stored.
     */
    public FormSpinnerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomTextView headerText, CustomTextView subheaderText, ImageView backArrowIcon, ImageView refreshIcon,
                                     ImageView dropdownIcon, LinearLayout headerContainer, LinearLayout firstContainer,
                                     LinearLayout formSecondContainer, LinearLayout secondContainer,
                                     AppCompatSpinner spinner, CustomTextView labelText, CustomTextView descriptionText, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.subheaderText = subheaderText;
        this.backArrowIcon = backArrowIcon;
        this.refreshIcon = refreshIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.spinner = spinner;
        this.labelText = labelText;
    }

    public abstract void setViewModel(FormViewModel viewModel);

    public static FormSpinnerBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_submit_advocacy, null, false);
    }
}
