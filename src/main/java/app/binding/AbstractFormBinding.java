package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import auth.AuthViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

/**
 * edtAddress becomes emailInput and edtLNU becomes passwordInput, so callers go by the field
 * names. Title, subtitle and full-form layout are accepted but not stored.
 */
public abstract class AbstractFormBinding extends ViewDataBinding {

    public AuthViewModel viewModel;
    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvTitle,
                                  CustomTextView tvSubTitle, CheckBox cbPass, CustomEditText edtName,
                                  CustomEditText edtAddress, CustomEditText edtPhone,
                                  CustomEditText edtLNU, ImageView ivUpload, LinearLayout llForm,
                                  LinearLayout llFullForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = cbPass;
        this.nameInput = edtName;
        this.emailInput = edtAddress;
        this.phoneInput = edtPhone;
        this.passwordInput = edtLNU;
        this.avatarView = ivUpload;
        this.formLayout = llForm;
    }

    public static final int FORM_FLAG = 0;
    public final CheckBox checkBox;
    public final CustomEditText nameInput;
    public final CustomEditText emailInput;
    public final CustomEditText phoneInput;
    public final CustomEditText passwordInput;
    public final ImageView avatarView;
    public final LinearLayout formLayout;
    public abstract void setViewModel( AuthViewModel viewModel);

    public static AbstractFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, null, false);
    }
}
