/*
 * Abstract data binding for the sign-in form. The constructor stores the remember-me check box,
 * the CNIC, e-mail, username and password inputs, the password eye icon and the credentials layout
 * as public final fields. The static inflate helper builds a binding from the sign-in layout, and
 * subclasses supply setViewModel for an AuthViewModel.
 */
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
 * The forgot-password and sign-in buttons and the header layout are accepted but not stored.
 */
public abstract class AbstractFormBinding extends ViewDataBinding {

    /**
     * Starts null, and nothing in this class assigns it, so any value comes from a subclass or
     * outside caller.
     */
    public AuthViewModel viewModel;
    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnForgotPassword,
                                  CustomTextView btnSignIn, CheckBox cbRememberMe, CustomEditText etCnic,
                                  CustomEditText etEmail, CustomEditText etUsername,
                                  CustomEditText etPassword, ImageView ivEye, LinearLayout llLoginCredentials,
                                  LinearLayout llLoginHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = cbRememberMe;
        this.cnicInput = etCnic;
        this.emailInput = etEmail;
        this.usernameInput = etUsername;
        this.passwordInput = etPassword;
        this.passwordEyeIcon = ivEye;
        this.formLayout = llLoginCredentials;
    }

    public static final int FORM_FLAG = 0;
    public final CheckBox checkBox;
    public final CustomEditText cnicInput;
    public final CustomEditText emailInput;
    public final CustomEditText usernameInput;
    public final CustomEditText passwordInput;
    public final ImageView passwordEyeIcon;
    public final LinearLayout formLayout;
    public abstract void setViewModel( AuthViewModel viewModel);

    /**
     * Passes a null parent with attachToRoot false, so the returned binding's root is detached and
     * the caller must add it to a view tree. The generic result is taken as this type, so the
     * layout's generated binding must extend this class.
     */
    public static AbstractFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, null, false);
    }
}
