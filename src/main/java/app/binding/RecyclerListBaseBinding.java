/*
 * Holds the recycler and not-found text of a list layout together with a FormViewModel, and
 * inflates that layout. RecyclerEmptyBinding supplies the mapped views and implements
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import form.FormViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  public FormViewModel viewModel;
  public final RecyclerView recyclerView;
  public final CustomTextView tvDataNotFound;

  public RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView tvDataNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDataNotFound = tvDataNotFound;
  }

  public abstract void setViewModel(FormViewModel viewModel);

  /**
   * Inflates with no parent and without attaching; the returned root must be attached by the
   * caller.
   */
  public static RecyclerListBaseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_advocacy_list, null, false);
  }
}
