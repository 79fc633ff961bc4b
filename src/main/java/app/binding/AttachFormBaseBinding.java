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

/**
 * Base for the attachment form layout. Subclasses set viewModel through setViewModel.
 */
public abstract class AttachFormBaseBinding extends ViewDataBinding {
  /**
   * No observable fields, so subclasses pass 0 as the local field count.
   */
  public static final int LOCAL_FIELD_COUNT = 0;
  public AdvertisementRepository viewModel;
  public final CustomTextView headerText;
  public final CustomTextView subheaderText;
  public final ImageView refreshIcon;
  public final LinearLayout firstContainer;
  public final LinearLayout secondContainer;
  public final LinearLayout thirdContainer;
  public final CustomTextView titleText;
  public final CustomTextView footerText;

  /**
   * headerContainer is accepted but not kept. Only the eight views below are stored.
   */
  public AttachFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView headerText, CustomTextView subheaderText, ImageView refreshIcon,
      LinearLayout headerContainer, LinearLayout firstContainer, LinearLayout secondContainer,
      LinearLayout thirdContainer, CustomTextView titleText, CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.refreshIcon = refreshIcon;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(AdvertisementRepository viewModel);

  public static AttachFormBaseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_advertisement_submission, null, false);
  }
}
