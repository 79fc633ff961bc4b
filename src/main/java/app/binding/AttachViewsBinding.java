/*
 * Binds the advertisement submission layout by mapping ten view slots into the base fields,
 * attaching save, submit and back listeners, and turning each click into a repository call. Save
 * and submit set the view model's action to FormAction.SAVE or FormAction.SUBMIT, while back calls
 * onIconClick. dirtyFlags, guarded by this object's lock, tracks pending work. invalidateAll sets
 * bit 2 and setViewModel adds bit 1. executeBindings attaches the three listeners only when bit 2
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.FormAction;
import advertisement.AdvertisementRepository;
import base.BaseViewModel;
import app.callback.ClickHandler;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class AttachViewsBinding extends AttachFormBaseBinding implements ClickHandler.ClickCallback {
  /**
   * Slots 0 to 3 are not listed; from the constructor's casts they are the root ScrollView, the
   * back icon, the save button and the submit button.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.llAddvertisementHeader, 4);
    viewIndexMap.put(R.id.tvHeading, 5);
    viewIndexMap.put(R.id.tvSubHeading, 6);
    viewIndexMap.put(R.id.llFormCredentials, 7);
    viewIndexMap.put(R.id.llAttachViews, 8);
    viewIndexMap.put(R.id.llBtns, 9);
  }

  public final View.OnClickListener submitClickListener;

  public final View.OnClickListener backClickListener;

  public final View.OnClickListener saveClickListener;

  /**
   * Begins at -1 but is replaced by 2 in the constructor's invalidateAll, so hasPendingBindings
   * reports true until the first executeBindings.
   */
  public long dirtyFlags = -1;

  public AttachViewsBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
  }

  // Receives the mapped views so that they can be passed to the super constructor
  private AttachViewsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Container slots are not in id order: slot 8 becomes attachViewsLayout, slot 9 buttonsLayout
    // and slot 7 formLayout.
    super(bindingComponent, root, 0
    
        , (CustomTextView) views[2]
        , (CustomTextView) views[3]
        , (ImageView) views[1]
        , (LinearLayout) views[4]
        , (LinearLayout) views[8]
        , (LinearLayout) views[9]
        , (LinearLayout) views[7]
        , (CustomTextView) views[5]
        , (CustomTextView) views[6]
        );
    // Clears the tags on the root and the three clickable views after mapping, so their tags start
    // empty.
    this.saveButton.setTag(null);
    this.submitButton.setTag(null);
    this.backIcon.setTag(null);
    ((ScrollView) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Each id must match a case in onClick: 1 is back, 2 is save and 3 is submit. This layout
    // has no pick-image case.
    this.submitClickListener = new ClickHandler(this, 3);
    this.backClickListener = new ClickHandler(this, 1);
    this.saveClickListener = new ClickHandler(this, 2);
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
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset happen under the lock, so a setViewModel arriving mid-pass keeps its bit
    // for the next pass. After construction plus setViewModel the flags are 3, and 3&2 is 2, so
    // the listeners are attached. A later lone setViewModel leaves 1, which attaches nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 2) != 0) {

        this.saveButton.setOnClickListener(this.saveClickListener);
        this.submitButton.setOnClickListener(this.submitClickListener);
        this.backIcon.setOnClickListener(this.backClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Each case reads viewModel when clicked and does nothing if it is null. Case numbers are the
    // ids given to the ClickHandler instances in the constructor.
    switch(sourceId) {
      case 3: {
        // Holding the repository as a BaseViewModel is enough to reach its action field here.
        final BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.action.setValue(FormAction.SUBMIT);
        }
        break;
      }
      case 1: {
        final AdvertisementRepository viewModel1 = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = false;


        viewModelJavaLangObjectNull1 = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull1) {


          viewModel1.onIconClick();
        }
        break;
      }
      case 2: {
        final BaseViewModel viewModel2 = this.viewModel;
        boolean viewModelJavaLangObjectNull2 = false;


        viewModelJavaLangObjectNull2 = (viewModel2) != (null);
        if (viewModelJavaLangObjectNull2) {


          viewModel2.action.setValue(FormAction.SAVE);
        }
        break;
      }
    }
  }
}
