/*
 * Declares the view fields and view-model slot for the advertisement channel list layout, and
 * inflates that layout. AdvertisementChannelBinding fills these final fields from its mapped view
 * array through the constructor. It also implements setViewModel, storing the repository in
 * mViewModel for its click handling.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import advertisement.AdvertisementRepository;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class AdvertisementChannelBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  public AdvertisementRepository mViewModel;
  public final ImageView backImage;
  public final RecyclerView recyclerViewAdvertisementChannel;
  public final CustomTextView tvHeading;
  public final CustomTextView tvNoData;
  public final CustomTextView tvSubHeading;

  /**
   * llAddvertisementHeader is accepted but not stored, so the header row cannot be reached through
   * this class.
   */
  public AdvertisementChannelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout llAddvertisementHeader,
      RecyclerView recyclerViewAdvertisementChannel, CustomTextView tvHeading,
      CustomTextView tvNoData, CustomTextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerViewAdvertisementChannel = recyclerViewAdvertisementChannel;
    this.tvHeading = tvHeading;
    this.tvNoData = tvNoData;
    this.tvSubHeading = tvSubHeading;
  }

  public abstract void setViewModel(AdvertisementRepository viewModel);

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * view hierarchy itself.
   */
  public static AdvertisementChannelBaseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_advertisement_list, null, false);
  }
}
