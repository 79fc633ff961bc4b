package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;

/**
 * Holds the edit form's views. It has no view model and no setter.
 */
public abstract class EditFormBinding extends ViewDataBinding {
  /**
   * No observable fields, so subclasses pass 0 as the local field count.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final CustomEditText nameInput;

  public final CustomEditText emailInput;

  public final CustomEditText phoneInput;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout buttonContainer;

  /**
   * changePasswordButton and formLayout are accepted but not kept. Only the seven views below are stored.
   */
  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordButton, CustomEditText confirmPasswordInput, CustomEditText newPasswordInput, CustomEditText oldPasswordInput,
      ImageView confirmPasswordEyeIcon, ImageView newPasswordEyeIcon, ImageView oldPasswordEyeIcon, LinearLayout formLayout,
      LinearLayout oldPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
      this.nameInput = confirmPasswordInput;
      this.emailInput = newPasswordInput;
      this.phoneInput = oldPasswordInput;
      this.firstIcon = confirmPasswordEyeIcon;
      this.secondIcon = newPasswordEyeIcon;
      this.thirdIcon = oldPasswordEyeIcon;
      this.buttonContainer = oldPasswordLayout;
  }
}
