/*
 * Wraps the views of two different layouts behind one ViewBinding and chooses the root by which
 * constructor built the object. The first constructor, for a layout rooted at a LinearLayout, sets
 * variant 0; the second, rooted at a RelativeLayout, sets variant 1. primaryView, secondaryView
 * and extraView are typed Object because their view types differ by variant, so callers cast them
 * according to variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public final class SwitchableViewProvider implements ViewBinding {
  // 0: rooted at the LinearLayout, 1: rooted at the RelativeLayout
  public final int variant;

  public final LinearLayout layout;

  public final CustomTextView titleText;

  public final Object primaryView;

  public final Object secondaryView;

  public final Object extraView;

  public SwitchableViewProvider(LinearLayout layout, CustomTextView titleText, CustomTextView primaryView,
      CustomTextView secondaryView, CustomTextView extraView) {
    variant = 0;
    this.layout = layout;
    this.titleText = titleText;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.extraView = extraView;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return layout;
      // Only variant 1 reaches here, and there primaryView holds a RelativeLayout; variant is
      // final and only ever 0 or 1.
      default:
        return (RelativeLayout) primaryView;
    }
  }

  public SwitchableViewProvider(RelativeLayout primaryView, ImageView secondaryView, LinearLayout layout,
      LinearLayout extraView, CustomTextView titleText) {
    variant = 1;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.layout = layout;
    this.extraView = extraView;
    this.titleText = titleText;
  }
}
