/*
 * Holds the recycler and not-found text of a list layout together with a ListPresenter slot.
 * UnsentListBinding supplies the mapped views and stores the presenter through setViewModel. No
 * inflate helper is declared here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;
import unsent.ListPresenter;

public abstract class UnsentListBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  public ListPresenter viewModel;
  public final RecyclerView recyclerView;
  public final CustomTextView tvDataNotFound;

  public UnsentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView tvDataNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDataNotFound = tvDataNotFound;
  }

  public abstract void setViewModel(ListPresenter viewModel);
}
