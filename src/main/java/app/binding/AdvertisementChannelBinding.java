/*
 * Binds the advertisement channel list layout by mapping its views into the base fields, wiring
 * one listener to the back image and forwarding that click to the repository's onIconClick.
 * Pending work is held in dirtyFlags under this object's lock. invalidateAll sets bit 2 and
 * setViewModel adds bit 1. executeBindings takes and clears the bits, and attaches the listener
 * only when bit 2 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import advertisement.AdvertisementRepository;
import app.callback.ClickHandler;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class AdvertisementChannelBinding extends AdvertisementChannelBaseBinding implements ClickHandler.ClickCallback {
  /**
   * Maps layout ids to slots in the array returned by mapBindings. Slots 0 and 1 are not listed;
   * from the constructor's casts they are the root ScrollView and the back image.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.llAddvertisementHeader, 2);
    viewIndexMap.put(R.id.tvHeading, 3);
    viewIndexMap.put(R.id.tvSubHeading, 4);
    viewIndexMap.put(R.id.recyclerViewAdvertisementChannel, 5);
    viewIndexMap.put(R.id.tvNoData, 6);
  }

  public final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
   * binding pass. hasPendingBindings therefore reports true until the first executeBindings.
   */
  public long dirtyFlags = -1;

  public AdvertisementChannelBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }

  // Receives the mapped views so that they can be passed to the super constructor
  private AdvertisementChannelBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0
    
        , (ImageView) views[1]
        , (LinearLayout) views[2]
        , (RecyclerView) views[5]
        , (CustomTextView) views[3]
        , (CustomTextView) views[6]
        , (CustomTextView) views[4]
        );
    this.backImage.setTag(null);
    ((ScrollView) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Id 1 comes back as sourceId; onClick ignores it because this binding has only one listener.
    this.mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(AdvertisementRepository viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset happen under the lock, so a setViewModel arriving during this pass keeps
    // its bit for the next one. Example: construction then setViewModel gives 2|1 = 3, and 3&2
    // attaches the listener. A later lone setViewModel gives 1, and 1&2 is 0, so nothing is
    // reattached.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 2) != 0) {

        this.backImage.setOnClickListener(this.mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The model is read at click time, so one set after binding is still used; with no model the
    // click does nothing.
    final AdvertisementRepository viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onIconClick();
        }
  }
}
