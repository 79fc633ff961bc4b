/*
 * Base binding for a dashboard header layout. It exposes appVersionText and a DashboardViewModel
 * field, and subclasses decide through setViewModel how the model is stored. No inflate helper is
 * declared here.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.dashboard.DashboardViewModel;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class FloatingButtonBaseBinding extends ViewDataBinding {
  public DashboardViewModel viewModel;
  public final CustomTextView appVersionText;

  /**
   * floatingButton and headerLayout are accepted but not kept. Only appVersionText is stored.
   */
  public FloatingButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingButton, RelativeLayout headerLayout,
      CustomTextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionText = tvAppVersion;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);
}
