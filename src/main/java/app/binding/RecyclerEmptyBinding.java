/*
 * Binds a list layout with a recycler, a not-found text and a clickable image to a FormViewModel,
 * sending image clicks to its onIconClick. RecyclerListBaseBinding keeps the recycler and text
 * view, and this class keeps the image and its listener. dirtyFlags, guarded by this object's
 * lock, records pending work. invalidateAll sets bit 2 and setViewModel adds bit 1. Only bit 2
 * makes executeBindings attach the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewModel;
import app.callback.ClickHandler;
import form.FormViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class RecyclerEmptyBinding extends RecyclerListBaseBinding implements ClickHandler.ClickCallback {
  /**
   * Slots 0 and 1 are not listed here; from the constructor's casts they are the root
   * RelativeLayout and the image.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.recyclerView, 2);
    viewIndexMap.put(R.id.tvDataNotFound, 3);
  }

  public final ImageView imageView;

  public final View.OnClickListener clickListener;

  /**
   * Starts at -1, then the constructor's invalidateAll sets it to 2, so a binding pass is pending
   * from construction on.
   */
  public long dirtyFlags = -1;

  public RecyclerEmptyBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  // Receives the mapped views so that they can be passed to the super constructor
  private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0
    
        , (RecyclerView) views[2]
        , (CustomTextView) views[3]
        );
    ((RelativeLayout) views[0]).setTag(null);
    this.imageView = (ImageView) views[1];
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Id 1 returns as sourceId; onClick ignores it because this is the only listener.
    this.clickListener = new ClickHandler(this, 1);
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
  public void setViewModel(FormViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset happen under the lock. Example: 2 from construction OR 1 from
    // setViewModel gives 3, and 3&2 attaches the listener; a later lone setViewModel gives 1, and
    // 1&2 is 0, so the pass does nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 2) != 0) {

        this.imageView.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The FormViewModel is used through its BaseViewModel type; it is read at click time and a
    // null value skips the call.
    final BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onIconClick();
        }
  }
}
