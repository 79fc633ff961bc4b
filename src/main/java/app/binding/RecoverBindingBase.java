/*
 * Base class for the recovery-form binding. It stores the phone field, the form container and the
 * recover button as public fields, and holds the bindable recoverViewModel that the subclass's tap
 * handler reads. setRecoverViewModel is abstract so the subclass can mark itself dirty and notify.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.forgotpassword.ForgotPasswordViewModel;
import pk.valletia.gov.pwdspu.utility.widget.CustomPhoneNumber;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class RecoverBindingBase extends ViewDataBinding {

    public static final int NONE;
    @NonNull
    public final CustomPhoneNumber etPhone;
    @NonNull
    public final LinearLayout llForm;
    @NonNull
    public final CustomTextView btnRecover;
    /**
     * Null until setRecoverViewModel runs. While it is null, a tap on RecoverBinding's icon does
     * nothing.
     */
    @Bindable
    public ForgotPasswordViewModel recoverViewModel;

    static {
        NONE = 0;
    }

    public RecoverBindingBase(Object _bindingComponent, View root, int localFieldCount
        , CustomTextView btnRecover
        , CustomPhoneNumber etPhone
        , LinearLayout llForm
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.btnRecover = btnRecover;
        this.etPhone = etPhone;
        this.llForm = llForm;


    }

    public abstract void setRecoverViewModel(@Nullable ForgotPasswordViewModel recoverViewModel);
}
