/*
 * Composite phone input that inflates layout_phone_number, binds its edit text, flag image and
 * dial-code label, and adds it as a child. Tapping the flag or the code opens a country picker
 * bottom sheet. The chosen country's code is kept as the label's tag, its dial code as the label
 * text, and its flag as the icon. isValidNumber normalizes the typed digits and parses dial code
 * plus number with libphonenumber, using the tag as region. It stores the result in Phone, which
 * phoneNumber returns. binding and picker are null until onFinishInflate runs, so every other
 * method depends on it having run first.
 */
package pk.valletia.gov.pwdspu.utility.widget;

import app.binding.RowEditTextBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import common.AppUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;

import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import pk.valletia.gov.pwdspu.R;

//region *CustomPhoneNumber*
public class CustomPhoneNumber extends RelativeLayout implements View.OnClickListener {

    private RowEditTextBinding binding;
    private CountryPicker picker;
    /**
     * Null until isValidNumber runs, then the last normalized number.
     */
    private String Phone;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // attachToRoot is false, so the layout root is returned and added by hand below.
        View inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.layout_phone_number, this, false);

        // missingId tracks the ID being looked up, so the exception names the first missing view.
        int missingId = R.id.et_phone_number;
        CustomEditText etPhoneNumber = ViewBindings.findChildViewById(inflatedView, R.id.et_phone_number);
        if (etPhoneNumber != null) {
            missingId = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(inflatedView, R.id.iv_flag);
            if (ivFlag != null) {
                missingId = R.id.tv_code;
                CustomTextView tvCode = ViewBindings.findChildViewById(inflatedView, R.id.tv_code);
                if (tvCode != null) {

                    binding = new RowEditTextBinding((RelativeLayout) inflatedView, etPhoneNumber, ivFlag, tvCode);

                    // Both views share this listener, and onClick dispatches them by id.
                    binding.icon.setOnClickListener(this);
                    binding.label.setOnClickListener(this);

                    addView(binding.root);
                    // initCode writes to binding, so it must run after binding is assigned.
                    initCode();
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        inflatedView.getResources().getResourceName(missingId)));
    }


    public CustomPhoneNumber(Context context) {
        super(context);
    }

    public CustomPhoneNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPhoneNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initCode() {

        picker = new CountryPicker.Builder().with(getContext())
                .listener(onCountryPickerListener)
                .build();

        // Pakistan is preselected as the default country
        Country country = picker.getCountryByName("Pakistan");
        // If the lookup fails, the label keeps its layout defaults and its tag stays null, which
        // isValidNumber turns into an empty region.
        if (country != null) {
            int flagId = country.getFlag();
            String dialCode = country.getDialCode();
            binding.label.setTag(country.getCode());
            binding.label.setText(dialCode);
            binding.icon.setImageResource(flagId);
        }
    }

    public OnCountryPickerListener onCountryPickerListener = new OnCountryPickerListener() {
        @Override
        public void onSelectCountry(Country country) {

            if(country.getName().equalsIgnoreCase("Pakistan"))
                binding.editText.setHint(getResources().getString(R.string.hint_mobile_number_pak));
            else
                binding.editText.setHint(getResources().getString(R.string.hint_mobile_number));

            // hideKeyboard takes an AppCompatActivity, so in other contexts the keyboard is left
            // as is.
            if (getContext() instanceof AppCompatActivity) {
                AppUtils.hideKeyboard((AppCompatActivity) getContext());
            }
            // The tag holds the country code that isValidNumber passes as the parse region.
            binding.label.setTag(country.getCode());
            binding.label.setText(country.getDialCode());
            binding.icon.setImageResource(country.getFlag());

        }
    };

    public String isValidNumber(){
        String message = "";
        boolean isValid = false;

        // Strips leading zeros but keeps a lone last one: "0300 1234567" becomes "300 1234567",
        // and "000" becomes "0". Spaces are removed only afterwards, so a leading space blocks the
        // stripping.
        Phone = binding.editText.getText().toString().replaceFirst("^0+(?!$)", "");
        String countryCode = binding.label.getText().toString();
        Phone = Phone.replace(" ","");

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            // Empty input skips parsing, so isValid stays false and the message is returned.
            if (!Phone.equals("")) {
                // With label "+92" and "3001234567", the string parsed is "+923001234567".
                isValid = phoneNumberUtil.isValidNumber(phoneNumberUtil
                        .parse(countryCode + Phone,
                                binding.label.getTag() != null
                                        ? binding.label.getTag().toString()
                                        : ""));
                // Prefixed only when parse did not throw. After a NumberParseException, Phone
                // keeps the bare digits.
                Phone = binding.label.getText()+Phone;
            }
        } catch (NumberParseException e) {
            // an unparsable number is reported as invalid below
        }

        // A valid number yields an empty string, so callers treat "" as success.
        if (!isValid) {
            message = "Please enter a valid phone number";
        }
        return message;
    }

    public String phoneNumber() {
        return Phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id. tv_code:
            case R.id.iv_flag:
                showCountryDialog();
                break;
        }
    }

    public void showCountryDialog() {
        // The bottom sheet needs an AppCompatActivity. In any other context the tap does nothing.
        if (getContext() instanceof AppCompatActivity) {
            picker.showBottomSheet(((AppCompatActivity) getContext()));
        }
    }

    /**
     * Setting text does not update Phone until isValidNumber runs again.
     */
    public void setText(String text){
        binding.editText.setText(text);
    }

}
//endregion
