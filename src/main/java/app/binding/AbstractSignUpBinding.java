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
    public final CustomEditText cnicField;
    public final CustomEditText confirmPasswordField;
    public final CustomEditText passwordField;
    public final CustomPhoneNumber phoneField;
    public final ImageView eyeIcon;
    public final ImageView confirmEyeIcon;
    public final LinearLayout formLayout;

    /**
     * Subclasses decide how a PhoneVerifyViewModel is bound.
     */
    public abstract void setViewModel(PhoneVerifyViewModel phoneVerifyViewModel);

    /**
     * i goes to ViewDataBinding as the observed field count. The first edit text becomes cnicField
     * and the fifth becomes passwordField. customTextView, customEditText3 and customEditText4 are
     * not stored.
     */
    public AbstractSignUpBinding(Object obj, View view, int i, CustomTextView customTextView, CustomEditText customEditText, CustomEditText customEditText2, CustomEditText customEditText3, CustomEditText customEditText4, CustomEditText customEditText5, CustomPhoneNumber customPhoneNumber, ImageView imageView, ImageView imageView2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.cnicField = customEditText;
        this.confirmPasswordField = customEditText2;
        this.passwordField = customEditText5;
        this.phoneField = customPhoneNumber;
        this.eyeIcon = imageView;
        this.confirmEyeIcon = imageView2;
        this.formLayout = linearLayout;
    }

    public static AbstractSignUpBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_up, null, false);
    }
}
