/*
 * Holds the views of a change-password form: three password inputs, an eye icon beside each and
 * the old-password row. The class declares no view model, no setViewModel and no inflate, so the
 * root and mapped views come only through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;

public abstract class EditFormBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Inputs, eye icons and constructor arguments pair by role (confirm, new, old), with each input
   * matched to the eye icon of the same role.
   */
  public final CustomEditText confirmPasswordInput;

  public final CustomEditText newPasswordInput;

  public final CustomEditText oldPasswordInput;

  public final ImageView confirmPasswordEyeIcon;

  public final ImageView newPasswordEyeIcon;

  public final ImageView oldPasswordEyeIcon;

  public final LinearLayout oldPasswordLayout;

  /**
   * changePasswordButton and formLayout are accepted but not kept. Only the seven views below are stored.
   */
  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordButton, CustomEditText confirmPasswordInput, CustomEditText newPasswordInput, CustomEditText oldPasswordInput,
      ImageView confirmPasswordEyeIcon, ImageView newPasswordEyeIcon, ImageView oldPasswordEyeIcon, LinearLayout formLayout,
      LinearLayout oldPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
      this.confirmPasswordInput = confirmPasswordInput;
      this.newPasswordInput = newPasswordInput;
      this.oldPasswordInput = oldPasswordInput;
      this.confirmPasswordEyeIcon = confirmPasswordEyeIcon;
      this.newPasswordEyeIcon = newPasswordEyeIcon;
      this.oldPasswordEyeIcon = oldPasswordEyeIcon;
      this.oldPasswordLayout = oldPasswordLayout;
  }
}
