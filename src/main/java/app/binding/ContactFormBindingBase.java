/*
 * Base class for the contact-form binding. It keeps five of the views passed in as public final
 * fields: phone, message, container, spinner and submit button. It also holds the bindable
 * viewModel that the subclass reads when a tap arrives, and leaves setViewModel abstract so the
 * subclass can mark itself dirty and notify.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactViewModel;
import pk.valletia.gov.pwdspu.utility.widget.CustomEditText;
import pk.valletia.gov.pwdspu.utility.widget.CustomTextView;

public abstract class ContactFormBindingBase extends ViewDataBinding {

    /**
     * NONE is assigned 0 in the static block below and is not read in this class.
     */
    public static final int NONE;
    @Nullable
    public final CustomEditText etPhoneNumber;
    @NonNull
    public final CustomEditText messageField;
    @NonNull
    public final LinearLayout llFormCredentials;
    @NonNull
    public final Spinner spModule;
    @NonNull
    public final CustomTextView submitButton;
    /**
     * Set by the subclass's setViewModel. While it is null, ContactBinding's tap handling skips
     * both actions.
     */
    @Bindable
    public ContactViewModel viewModel;

    static {
        NONE = 0;
    }

    public ContactFormBindingBase(Object _bindingComponent, View root, int localFieldCount
        , CustomTextView submitButton
        , CustomEditText etEmail
        , CustomEditText etFirstName
        , CustomEditText etLastName
        , CustomEditText etMessage
        , CustomEditText etPhoneNumber
        , LinearLayout llFormCredentials
        , Spinner spModule
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.etPhoneNumber = etPhoneNumber;
        // The etMessage argument is stored under the name messageField.
        this.messageField = etMessage;
        this.llFormCredentials = llFormCredentials;
        this.spModule = spModule;
        this.submitButton = submitButton;


    }

    public abstract void setViewModel(@Nullable ContactViewModel viewModel);
}
