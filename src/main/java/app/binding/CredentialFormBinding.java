/*
 * Binds the form layout inflated by FormSpinnerBaseBinding to a FormViewModel by mapping fourteen
 * view slots into the base fields, attaching four click listeners and turning each click into a
 * view-model call. Save, submit and the attach-image row set the view model's action to
 * FormAction.SAVE, SUBMIT or PICK_IMAGE_ATTACHMENT_1, and the back icon calls onIconClick. Pending
 * work is tracked in dirtyFlags under this object's lock. Bit 2, from invalidateAll, is the only
 * bit that makes executeBindings attach listeners; bit 1, from setViewModel, only marks the
 * binding as pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.FormAction;
import base.BaseViewModel;
import app.callback.ClickHandler;
import form.FormViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public class CredentialFormBinding extends FormSpinnerBaseBinding implements ClickHandler.ClickCallback {
  /**
   * Slots 0 to 4 are not listed; from the constructor's casts they are the root ScrollView, the
   * back icon, the attach-image row, the save button and the submit button.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.llAddvertisementHeader, 5);
    viewIndexMap.put(R.id.tvHeading, 6);
    viewIndexMap.put(R.id.tvSubHeading, 7);
    viewIndexMap.put(R.id.llFormCredentials, 8);
    viewIndexMap.put(R.id.spLocations, 9);
    viewIndexMap.put(R.id.ivDropDownCP, 10);
    viewIndexMap.put(R.id.tvViewTitleName, 11);
    viewIndexMap.put(R.id.ivAttachImage, 12);
    viewIndexMap.put(R.id.llBtns, 13);
  }

  public final View.OnClickListener saveClickListener;

  public final View.OnClickListener submitClickListener;

  public final View.OnClickListener backClickListener;

  public final View.OnClickListener pickImageClickListener;

  /**
   * Starts at -1 and is overwritten with 2 by the constructor's invalidateAll; any nonzero value
   * makes hasPendingBindings return true.
   */
  public long dirtyFlags = -1;

  public CredentialFormBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
  }

  // Receives the mapped views so that they can be passed to the super constructor
  private CredentialFormBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Arguments follow the base constructor's order, not slot order. Slot 12 (ivAttachImage)
    // becomes attachImageIcon, and slot 1 becomes backIcon.
    super(bindingComponent, root, 0
    
        , (CustomTextView) views[3]
        , (CustomTextView) views[4]
        , (ImageView) views[12]
        , (ImageView) views[1]
        , (ImageView) views[10]
        , (LinearLayout) views[5]
        , (LinearLayout) views[2]
        , (LinearLayout) views[13]
        , (LinearLayout) views[8]
        , (AppCompatSpinner) views[9]
        , (CustomTextView) views[6]
        , (CustomTextView) views[7]
        , (CustomTextView) views[11]
        );
    // Tags are cleared on the root and the clickable views, except attachImageLayout, which is
    // given a string tag below.
    this.saveButton.setTag(null);
    this.submitButton.setTag(null);
    this.backIcon.setTag(null);
    // attachImageLayout gets the tag_image string instead of a cleared tag, so anything reading its
    // tag sees that string.
    this.attachImageLayout.setTag(attachImageLayout.getResources().getString(pk.valletia.gov.pwdspu.R.string.tag_image));
    ((ScrollView) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Each id must match a case in onClick: 1 is back, 2 is pick image, 3 is save and 4 is
    // submit.
    this.saveClickListener = new ClickHandler(this, 3);
    this.submitClickListener = new ClickHandler(this, 4);
    this.backClickListener = new ClickHandler(this, 1);
    this.pickImageClickListener = new ClickHandler(this, 2);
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
    // Returns false for every variable id, so the form view model must be passed through
    // setViewModel.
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
    // Snapshot and reset happen under the lock, so a setViewModel arriving during this pass keeps
    // its bit. Example: construction plus setViewModel gives 3, and 3&2 attaches all four
    // listeners. A later setViewModel alone gives 1, and 1&2 is 0, so nothing is reattached.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Listeners are attached only on a pass that sees bit 2. Because they read viewModel when
    // clicked, replacing the model later needs no reattachment.
    if ((dirtyFlags & 2) != 0) {

        this.saveButton.setOnClickListener(this.saveClickListener);
        this.submitButton.setOnClickListener(this.submitClickListener);
        this.backIcon.setOnClickListener(this.backClickListener);
        this.attachImageLayout.setOnClickListener(this.pickImageClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Case numbers match the ids given to the ClickHandler instances; a click while no view model
    // is set is ignored.
    switch(sourceId) {
      case 3: {
        final BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.action.setValue(FormAction.SAVE);
        }
        break;
      }
      case 4: {
        final BaseViewModel viewModel1 = this.viewModel;
        boolean viewModelJavaLangObjectNull1 = false;


        viewModelJavaLangObjectNull1 = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull1) {


          viewModel1.action.setValue(FormAction.SUBMIT);
        }
        break;
      }
      case 1: {
        final BaseViewModel viewModel2 = this.viewModel;
        boolean viewModelJavaLangObjectNull2 = false;


        viewModelJavaLangObjectNull2 = (viewModel2) != (null);
        if (viewModelJavaLangObjectNull2) {


          viewModel2.onIconClick();
        }
        break;
      }
      case 2: {
        final BaseViewModel viewModel3 = this.viewModel;
        boolean viewModelJavaLangObjectNull3 = false;


        viewModelJavaLangObjectNull3 = (viewModel3) != (null);
        if (viewModelJavaLangObjectNull3) {


          viewModel3.action.setValue(FormAction.PICK_IMAGE_ATTACHMENT_1);
        }
        break;
      }
    }
  }
}
