/*
 * Holds the views of the advertisement submission layout and the repository its buttons act on,
 * and inflates that layout. AttachViewsBinding fills these final fields from its mapped view array
 * and implements setViewModel, which stores into viewModel. Its save, submit and back listeners
 * read that field at the moment of each click.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import advertisement.AdvertisementRepository;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class AttachFormBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  public AdvertisementRepository viewModel;
  public final CustomTextView saveButton;
  public final CustomTextView submitButton;
  public final ImageView backIcon;
  public final LinearLayout attachViewsLayout;
  public final LinearLayout buttonsLayout;
  public final LinearLayout formLayout;
  public final CustomTextView headingText;
  public final CustomTextView subHeadingText;

  /**
   * headerContainer is accepted but not stored, so the header row cannot be reached from this
   * class; the other eight views are kept.
   */
  public AttachFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView saveButton, CustomTextView submitButton, ImageView backIcon,
      LinearLayout headerContainer, LinearLayout attachViewsLayout, LinearLayout buttonsLayout,
      LinearLayout formLayout, CustomTextView headingText, CustomTextView subHeadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.submitButton = submitButton;
    this.backIcon = backIcon;
    this.attachViewsLayout = attachViewsLayout;
    this.buttonsLayout = buttonsLayout;
    this.formLayout = formLayout;
    this.headingText = headingText;
    this.subHeadingText = subHeadingText;
  }

  public abstract void setViewModel(AdvertisementRepository viewModel);

  /**
   * Inflates with no parent and without attaching; the caller must attach the returned root.
   */
  public static AttachFormBaseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_advertisement_submission, null, false);
  }
}
