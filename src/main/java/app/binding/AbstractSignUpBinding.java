/*
 * Declares the view fields of the sign-up layout's data binding and leaves setViewModel to
 * subclasses. The constructor passes the binding component, root and observed field count to
 * ViewDataBinding and keeps seven of the ten views it receives. inflate builds the binding from
 * R.layout.activity_sign_up without attaching it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.auth.phone.PhoneVerifyViewModel;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomPhoneNumber;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

@SuppressWarnings("unchecked")

public abstract class AbstractSignUpBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    /**
     * Each view field is final and set once in the constructor, so a subclass must hand every view
     * over there.
     */
    public final CustomEditText cnicField;
    public final CustomEditText confirmPasswordField;
    public final CustomEditText passwordField;
    public final CustomPhoneNumber phoneField;
    public final ImageView confirmPasswordEyeIcon;
    public final ImageView passwordEyeIcon;
    public final LinearLayout formLayout;

    /**
     * Subclasses decide what, if anything, a PhoneVerifyViewModel is bound to.
     */
    public abstract void setViewModel(PhoneVerifyViewModel phoneVerifyViewModel);

    /**
     * _localFieldCount goes to ViewDataBinding as the observed field count. The first edit text becomes cnicField
     * and the fifth becomes passwordField. btnSignIn, etEmail and etName are
     * not stored.
     */
    public AbstractSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnSignIn, CustomEditText etCnic, CustomEditText etConfirmPassword, CustomEditText etEmail, CustomEditText etName, CustomEditText etPassword, CustomPhoneNumber etPhone, ImageView ivConfirmEye, ImageView ivEye, LinearLayout llSignupForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cnicField = etCnic;
        this.confirmPasswordField = etConfirmPassword;
        this.passwordField = etPassword;
        this.phoneField = etPhone;
        this.confirmPasswordEyeIcon = ivConfirmEye;
        this.passwordEyeIcon = ivEye;
        this.formLayout = llSignupForm;
    }

    /**
     * With a null parent and attachToParent false, the caller must add getRoot() to a hierarchy.
     * DataBindingUtil returns the layout's generated binding, which is assigned to this type
     * without an explicit cast.
     */
    public static AbstractSignUpBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_up, null, false);
    }
}
