/*
 * Holds direct references to the views of the verification-code dialog layout. inflate builds the
 * layout, optionally adds it to the parent, and then looks up six required child views by id in a
 * fixed order. The first view that is not found ends the labelled block, and the method throws
 * with that view's resource name. The binding is constructed only when all six views are found,
 * with the root cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public final class DialogVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnVerify;

  @NonNull
  public final CustomEditText etCode;

  @NonNull
  public final CustomTextView tvCountDownTimer;

  @NonNull
  public final CustomTextView tvSendCode;

  public DialogVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnCancel, @NonNull CustomTextView btnVerify,
      @NonNull CustomEditText etCode, @NonNull LinearLayout llCnic,
      @NonNull CustomTextView tvCountDownTimer, @NonNull CustomTextView tvSendCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVerify = btnVerify;
    this.etCode = etCode;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards. This makes
    // inflate return the inflated root rather than the parent, and the cast at the end depends on
    // that.
    View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the id most recently tried, so after a break it names the view that was
    // missing.
    int id;
    // A break leaves this block and skips the return inside it, so control reaches the throw
    // below.
    missingId: {
      id = R.id.btn_cancel;
      CustomTextView btnCancel = (CustomTextView) ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      CustomTextView btnVerify = (CustomTextView) ViewBindings.findChildViewById(root, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_code;
      CustomEditText etCode = (CustomEditText) ViewBindings.findChildViewById(root, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_cnic;
      LinearLayout llCnic = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llCnic == null) {
        break missingId;
      }

      id = R.id.tvCountDownTimer;
      CustomTextView tvCountDownTimer = (CustomTextView) ViewBindings.findChildViewById(root, id);
      if (tvCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      CustomTextView tvSendCode = (CustomTextView) ViewBindings.findChildViewById(root, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new DialogVerificationCodeBinding((LinearLayout) root, btnCancel, btnVerify,
          etCode, llCnic, tvCountDownTimer, tvSendCode);
    }
    // getResourceName turns the integer id into a readable package:type/name string for the
    // exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
